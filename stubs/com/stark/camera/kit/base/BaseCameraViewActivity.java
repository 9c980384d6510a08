// Stand-in for the camera kit's camera screen: holds the name of the last camera event.
package com.stark.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;

import stark.common.basic.base.BaseNoModelActivity;

public class BaseCameraViewActivity extends BaseNoModelActivity<ViewDataBinding> {
    public String lastEvent;

    @Override
    protected int onCreate() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    public static boolean acceptSize(int width, Size size) {
        return size.getWidth() <= width;
    }

    public void onCameraClosed() {
        lastEvent = "closed";
    }

    public void onCameraError(CameraException exception) {
        lastEvent = "error";
    }

    public void onCameraOpened(CameraOptions options) {
        lastEvent = "opened";
    }

    public void onPictureTaken(PictureResult result) {
        lastEvent = "picture";
    }

    public void onVideoRecordingEnd() {
        lastEvent = "recordEnd";
    }

    public void onVideoRecordingStart() {
        lastEvent = "recordStart";
    }

    public void onVideoTaken(VideoResult result) {
        lastEvent = "video";
    }
}

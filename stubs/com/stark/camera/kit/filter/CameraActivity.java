// Stand-in for the camera kit's filter camera screen: holds the camera options and the recording flag.
package com.stark.camera.kit.filter;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

public class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;
    public boolean recording;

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

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
        recording = true;
    }

    public void stopRecordTime() {
        recording = false;
    }
}

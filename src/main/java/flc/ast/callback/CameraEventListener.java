/*
 * Sends CameraView lifecycle events (open, close, error, picture, video start, end and taken) on
 * to one of several activities, chosen by an integer mode fixed at construction. Mode 1 hands each
 * event to the matching BaseCameraViewActivity method. Mode 2 changes CameraActivity's options,
 * views and record timer directly, and passes picture or video results to preview activities
 * through static fields. Mode 3 handles camera opening for ImgOcrTakePicActivity, and mode 0
 * handles pictures for ShotActivity. Events a mode does not match fall back to CameraListener,
 * except onPictureTaken, which has its own default decode.
 */
package flc.ast.callback;

import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.camera.kit.filter.PicPreviewActivity;
import com.stark.camera.kit.filter.VideoPreviewActivity;
import com.stark.imgocr.ImgOcrTakePicActivity;

import flc.ast.activity.ShotActivity;

import app.dispatch.AdCallbackDispatcher;

import callback.WordSettingCallback;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;

public final class CameraEventListener extends CameraListener {
    /**
     * Mode values 0 to 3 are matched in the switches below. Any other value takes each switch's
     * default branch.
     */
    public final int mode;
    /**
     * Each mode casts this field to ShotActivity, BaseCameraViewActivity, CameraActivity or
     * ImgOcrTakePicActivity. A mismatched pair throws ClassCastException when the event arrives.
     */
    public final BaseNoModelActivity activity;

    public CameraEventListener(BaseNoModelActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public void onCameraClosed() {
        switch (this.mode) {
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraClosed();
                break;
            case 2:
                ((CameraActivity) this.activity).mCameraOptions = null;
                break;
            default:
                super.onCameraClosed();
                break;
        }
    }

    public void onCameraError(CameraException exception) {
        switch (this.mode) {
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraError(exception);
                break;
            case 2:
                ((CameraActivity) this.activity).mCameraOptions = null;
                break;
            default:
                super.onCameraError(exception);
                break;
        }
    }

    public void onCameraOpened(CameraOptions options) {
        switch (this.mode) {
            case 1:
                ((BaseCameraViewActivity) this.activity).onCameraOpened(options);
                break;
            case 2:
                ((CameraActivity) this.activity).updateOnCameraOpened(options);
                break;
            case 3:
                ((ImgOcrTakePicActivity) this.activity).updateOnCameraOpened(options);
                break;
            default:
                super.onCameraOpened(options);
                break;
        }
    }

    public final void onPictureTaken(PictureResult result) {
        switch (this.mode) {
            case 0:
                ShotActivity shotActivity = (ShotActivity) this.activity;
                // A dialog with a string resource is shown before the asynchronous decode starts.
                shotActivity.showDialog(shotActivity.getString(2131886350));

                int width = result.getSize().getWidth();
                int height = result.getSize().getHeight();
                int screenWidth = DensityUtil.getWith(shotActivity.mContext);
                int screenHeight = DensityUtil.getHeight(shotActivity.mContext);
                // pictures larger than the screen are decoded at screen size
                if (width * height > screenWidth * screenHeight) {
                    height = screenHeight;
                    width = screenWidth;
                }

                // toBitmap decodes asynchronously and delivers the bitmap to a WordSettingCallback
                // built with this listener and the value 4.
                result.toBitmap(width, height, new WordSettingCallback(this, 4));
                break;
            case 1:
                ((BaseCameraViewActivity) this.activity).onPictureTaken(result);
                break;
            case 2:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // The watermark is captured only while it is visible.
                if (cameraActivity.mDataBinding.watermarkContainer.getVisibility() == View.VISIBLE) {
                    float left = cameraActivity.mDataBinding.watermarkContainer.getLeft();
                    float previewWidth = cameraActivity.mDataBinding.cameraView.getWidth();
                    float top = cameraActivity.mDataBinding.watermarkContainer.getTop();
                    float previewHeight = cameraActivity.mDataBinding.cameraView.getHeight();
                    // The watermark's position is stored as fractions of the preview size. For
                    // example, a container at left 270 in a 1080-wide preview gives 0.25, so the
                    // position can be applied to a picture of another resolution.
                    PicPreviewActivity.watermarkLeftRate = left / previewWidth;
                    PicPreviewActivity.watermarkTopRate = top / previewHeight;
                    PicPreviewActivity.watermarkBitmap = ImageUtils.view2Bitmap(cameraActivity.mDataBinding.watermarkContainer);
                }

                // The preview screen reads its result from this static field, so the field must be
                // set before startActivity.
                PicPreviewActivity.sPicResult = result;
                cameraActivity.startActivity(PicPreviewActivity.class);
                break;
            default:
                // Modes with no picture branch, including 3, decode at the result's own size. The
                // bitmap goes to an AdCallbackDispatcher built with this listener and 20.
                result.toBitmap(new AdCallbackDispatcher(this, 20));
        }
    }

    public void onVideoRecordingEnd() {
        switch (this.mode) {
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingEnd();
                break;
            case 2:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // Swaps the shutter icon by resource id, shows the tool group again and hides the
                // timer, undoing the start branch except for optionPanel.
                cameraActivity.mDataBinding.bottomBar.ivShutter.setImageResource(2131231202);
                cameraActivity.mDataBinding.topBar.toolGroup.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.recordTimeLayout.setVisibility(View.GONE);
                cameraActivity.stopRecordTime();
                break;
            default:
                super.onVideoRecordingEnd();
        }
    }

    public void onVideoRecordingStart() {
        switch (this.mode) {
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoRecordingStart();
                break;
            case 2:
                CameraActivity cameraActivity = (CameraActivity) this.activity;
                // toolGroup becomes INVISIBLE rather than GONE, so it keeps its space in the
                // layout while recording.
                cameraActivity.mDataBinding.bottomBar.ivShutter.setImageResource(2131231203);
                cameraActivity.mDataBinding.topBar.toolGroup.setVisibility(View.INVISIBLE);
                cameraActivity.mDataBinding.recordTimeLayout.setVisibility(View.VISIBLE);
                cameraActivity.mDataBinding.optionPanel.setVisibility(View.GONE);
                cameraActivity.startRecordTime();
                break;
            default:
                super.onVideoRecordingStart();
        }
    }

    public void onVideoTaken(VideoResult result) {
        switch (this.mode) {
            case 1:
                ((BaseCameraViewActivity) this.activity).onVideoTaken(result);
                break;
            case 2:
                // Like the picture path, sVideoResult must be set before the preview activity
                // starts.
                VideoPreviewActivity.sVideoResult = result;
                CameraActivity cameraActivity = (CameraActivity) activity;
                cameraActivity.startActivity(VideoPreviewActivity.class);
                break;
            default:
                super.onVideoTaken(result);
                break;
        }
    }
}

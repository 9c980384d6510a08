/*
 * Sets up the camera screen in initView. The camera follows this activity's lifecycle, reports
 * shots to CameraEventListener, and chooses its picture size from CameraSizeFilter combined with
 * the biggest-size selector. A click either takes a picture or asks for storage access, with
 * ShotPermissionCallback handling the result.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.callback.CameraEventListener;
import flc.ast.callback.CameraSizeFilter;
import flc.ast.callback.ShotPermissionCallback;
import flc.ast.databinding.ActivityShotBinding;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Camera screen of the photo translation: the shutter takes a picture for the crop screen, and the
 * album button picks one from the device once the storage permission is granted.
 */
public class ShotActivity extends BaseAc<ActivityShotBinding> {

    // 只用不宽于屏幕的照片尺寸
    public static boolean acceptSize(int width, Size size) {
        // Equal widths pass. On a 1080-pixel-wide screen, 1080x1920 is accepted and 1440x2560 is
        // not. Height is never checked.
        return size.getWidth() <= width;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        // Tying the camera to the lifecycle lets it open and close with the activity, so no manual
        // open or close calls are needed.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 0));
        // and keeps only the sizes the filter allows and then takes the biggest of those, so the
        // result is the largest size that passes the screen-width filter.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(
                SizeSelectors.withFilter(new CameraSizeFilter(DensityUtil.getWith(mContext), 0)), SizeSelectors.biggest()));
        mDataBinding.ivShutter.setOnClickListener(this);
        mDataBinding.ivAlbum.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivShutter) {
            mDataBinding.cameraView.takePicture();
        } else if (v.getId() == R.id.ivAlbum) {
            StkPermissionHelper.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .reqPermissionDesc(getString(R.string.shot_storage_desc))
                    .callback(new ShotPermissionCallback(this))
                    .request();
        }
    }
}

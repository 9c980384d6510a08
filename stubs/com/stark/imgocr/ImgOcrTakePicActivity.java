// Stand-in for the OCR library's camera screen: holds the camera options.
package com.stark.imgocr;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;

import stark.common.basic.base.BaseNoModelActivity;

public class ImgOcrTakePicActivity extends BaseNoModelActivity<ViewDataBinding> {
    public CameraOptions options;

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
        this.options = options;
    }
}

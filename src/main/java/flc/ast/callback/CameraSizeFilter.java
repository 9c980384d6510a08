/*
 * Wraps a size check as a CameraView SizeSelectors.Filter. It calls the static acceptSize of one
 * of four activities, chosen by filterType, and passes the stored width each time.
 */
package flc.ast.callback;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.imgocr.ImgOcrTakePicActivity;

import flc.ast.activity.ShotActivity;

public final class CameraSizeFilter implements SizeSelectors.Filter {
    public final int filterType;
    public final int width;

    public CameraSizeFilter(int width, int filterType) {
        this.filterType = filterType;
        this.width = width;
    }

    public final boolean accepts(Size size) {
        // filterType values 0 to 2 pick ShotActivity, BaseCameraViewActivity and CameraActivity.
        // Every other value, negative ones included, falls to ImgOcrTakePicActivity.
        switch (this.filterType) {
            case 0:
                return ShotActivity.acceptSize(this.width, size);
            case 1:
                return BaseCameraViewActivity.acceptSize(this.width, size);
            case 2:
                return CameraActivity.acceptSize(this.width, size);
            default:
                return ImgOcrTakePicActivity.acceptSize(this.width, size);
        }
    }
}

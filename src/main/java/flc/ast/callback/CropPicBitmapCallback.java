/*
 * Loads CropPicActivity's static sBitmap through Glide and shows it in the crop image view.
 * doBackground produces the bitmap on the emitter, and accept receives whatever is emitted.
 */
package flc.ast.callback;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import flc.ast.activity.CropPicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public final class CropPicBitmapCallback implements RxUtil.Callback<Bitmap> {
    public final CropPicActivity activity;

    public CropPicBitmapCallback(CropPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Bitmap bitmap) {
        if (bitmap != null) {
            this.activity.mDataBinding.cropImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter<Bitmap> emitter) {
        CropPicActivity activity = this.activity;
        // The target is half the screen in each dimension; for example, 1080x2340 becomes 540x1170
        // and is passed to Glide's submit.
        int width = DensityUtil.getWith(activity.mContext) / 2;
        int height = DensityUtil.getHeight(activity.mContext) / 2;

        // get() blocks until Glide finishes. On failure or interrupt the stack trace is printed
        // and nothing is emitted, so accept gets no bitmap.
        try {
            emitter.onNext(Glide.with(activity.mContext).asBitmap().load(CropPicActivity.sBitmap).submit(width, height).get());
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            return;
        }
    }
}

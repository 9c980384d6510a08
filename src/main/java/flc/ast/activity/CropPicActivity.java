/*
 * Lets the user crop a picture and sends the cropped bitmap to text recognition. initView starts a
 * CropPicBitmapCallback through RxUtil and wires the back and confirm buttons. Confirm taps are
 * forwarded to super.onClick, and onClickCallback passes the crop view's current result to
 * identifyText. identifyText shows a wait dialog, builds an OCR engine and task, and hands the
 * task to RxUtil, with OcrResultCallback receiving the outcome.
 */
package flc.ast.activity;

import ocr.OcrConfig;

import flc.ast.callback.CropPicBitmapCallback;
import flc.ast.callback.OcrResultCallback;

import android.graphics.Bitmap;
import android.view.View;

import com.stark.imgocr.api.OcrEngine;
import com.stark.imgocr.api.OcrTask;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCropPicBinding;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class CropPicActivity extends BaseAc<ActivityCropPicBinding> {

    /**
     * Static, so the value belongs to the class and outlives any single instance of the activity.
     */
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_crop_pic;
    }

    @Override
    public void initView() {
        RxUtil.create(new CropPicBitmapCallback(this));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every button ignores a tap that FastClickUtil counts as too fast.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivConfirm) {
            // The crop is read at tap time, so recognition gets what the crop view holds when
            // confirm is pressed.
            identifyText(mDataBinding.cropImage.getCroppedImage());
        }
    }

    private void identifyText(Bitmap bitmap) {
        // The dialog opens before the task is built, and this class never closes it.
        showDialog(getString(R.string.tip_wait_ocr));

        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");

        OcrConfig config = new OcrConfig(8);

        OcrEngine ocrEngine = new OcrEngine(config);
        OcrResultCallback resultCallback = new OcrResultCallback(this);
        OcrTask task = new OcrTask(ocrEngine, bitmap, this, resultCallback);

        // The activity is passed to the task as its context, to RxUtil, and to the
        // OcrResultCallback built above.
        RxUtil.create(this, task);
    }
}

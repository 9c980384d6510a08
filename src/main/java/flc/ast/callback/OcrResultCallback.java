/*
 * Receives OCR output for CropPicActivity and opens TranslateResActivity with the recognized words
 * joined line by line in its static sText.
 */
package flc.ast.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgocr.api.OcrRetCallback;
import com.stark.imgocr.api.bean.OcrRetBean;

import flc.ast.activity.CropPicActivity;
import flc.ast.activity.TranslateResActivity;

import java.util.List;

public final class OcrResultCallback implements OcrRetCallback {
    public final CropPicActivity activity;

    public OcrResultCallback(CropPicActivity activity) {
        this.activity = activity;
    }

    public final void onOcrResult(Object object, String message) {
        // The result is cast to a raw List and each element to OcrRetBean.Word inside the loop, so
        // any other element type fails there.
        List words = (List) object;
        CropPicActivity activity = this.activity;
        // A null result is the failure path: the message goes to ToastUtils.showShort and the crop screen closes.
        if (words == null) {
            ToastUtils.showShort(message);
            activity.finish();
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Words are joined with a newline between each pair and none at the end: three words a, b,
        // c give a, newline, b, newline, c. An empty list gives an empty string.
        for (int i = 0; i < words.size(); i++) {
            builder.append(((OcrRetBean.Word) words.get(i)).getWords());
            if (i != words.size() - 1) {
                builder.append("\n");
            }
        }

        // The success path dismisses the dialog before leaving. The failure path above finishes
        // without calling dismissDialog.
        activity.dismissDialog();
        TranslateResActivity.sText = builder.toString();
        activity.startActivity(TranslateResActivity.class);
    }
}

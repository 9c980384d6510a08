// Stand-in for the OCR library's crop screen: holds the photo and opens.
package com.stark.imgocr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

public class ImgOcrCropActivity extends Activity {
    public static Bitmap sBitmap;

    public static void start(Activity activity, Bitmap bitmap) {
        sBitmap = bitmap;
        activity.startActivity(new Intent(activity, ImgOcrCropActivity.class));
    }
}

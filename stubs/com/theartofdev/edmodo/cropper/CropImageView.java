// Replacement for the image cropper view: shows the bitmap; a drag marks the crop window, which is
// the whole image until the user moves it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class CropImageView extends AppCompatImageView {
    private final RectF window = new RectF();
    private final Paint paint = new Paint();
    private Bitmap bitmap;
    private float startX, startY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        window.setEmpty();
        super.setImageBitmap(bm);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            startX = e.getX();
            startY = e.getY();
        }
        // A drag here draws a new window between the touch-down point and the finger, unlike the
        // library's view, which moves and resizes its window by its edges and corners.
        window.set(Math.min(startX, e.getX()), Math.min(startY, e.getY()), Math.max(startX, e.getX()), Math.max(startY, e.getY()));
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(window, paint);
    }

    public Bitmap getCroppedImage() {
        RectF r = new RectF(window);
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapRect(r);
        if (bitmap == null || !r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.width() < 1 || r.height() < 1) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, (int) r.left, (int) r.top, (int) r.width(), (int) r.height());
    }
}

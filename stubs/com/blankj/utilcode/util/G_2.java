/**
 * Replacement for a span builder over SpanUtils. a(text) and b() (an image) start a new piece; the
 * fields set after them style that piece: d its text colour, q its drawable, u its image alignment.
 * c() puts the result into the TextView a.
 */
package com.blankj.utilcode.util;

import android.widget.TextView;

public class G_2 {
    public TextView a;
    public int d;
    public int q;
    public int u;
    private final SpanUtils mSpan = new SpanUtils();
    private CharSequence mText;
    private boolean mImage;

    public void a(CharSequence text) {
        apply();
        mText = text;
    }

    public void b() {
        apply();
        mImage = true;
    }

    public void c() {
        apply();
        a.setText(mSpan.create());
    }

    private void apply() {
        if (mImage) {
            mSpan.appendImage(q, u);
        } else if (mText != null) {
            mSpan.append(mText);
            if (d != 0) mSpan.setForegroundColor(d);
        }
        mText = null;
        mImage = false;
        d = 0;
        q = 0;
        u = 0;
    }
}

/** Replacement for the number picker over Android's NumberPicker; the hint text follows each shown value. */
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {
    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHintText(String hint) {
        String[] values = getDisplayedValues();
        if (values == null) return;
        String[] shown = new String[values.length];
        for (int i = 0; i < values.length; i++) shown[i] = values[i] + hint;
        setDisplayedValues(shown);
    }
}

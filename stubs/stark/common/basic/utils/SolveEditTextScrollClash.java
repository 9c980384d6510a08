/**
 * Replacement for the scroll fix: while the edit text can scroll its own text, its parents do not
 * take the touch.
 */
package stark.common.basic.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class SolveEditTextScrollClash implements View.OnTouchListener {
    private final EditText mEditText;

    public SolveEditTextScrollClash(EditText editText) {
        mEditText = editText;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean scrollable = mEditText.canScrollVertically(1) || mEditText.canScrollVertically(-1);
        int action = event.getActionMasked();
        v.getParent().requestDisallowInterceptTouchEvent(scrollable
                && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        return false;
    }
}

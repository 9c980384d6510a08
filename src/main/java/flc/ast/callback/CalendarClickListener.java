/*
 * Passes a click on to CalendarActivity's previous-month or next-month handler, chosen by the mode
 * given when the listener is built.
 */
package flc.ast.callback;

import android.view.View;

import flc.ast.activity.CalendarActivity;

public final class CalendarClickListener implements View.OnClickListener {
    public final int mode;
    public final CalendarActivity activity;

    public CalendarClickListener(CalendarActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // Mode 0 goes to the previous month. Any other value, not just 1, goes to the next
            // month.
            case 0:
                CalendarActivity.onPrevMonthClick(this.activity, view);
                return;
            default:
                CalendarActivity.onNextMonthClick(this.activity, view);
        }
    }
}

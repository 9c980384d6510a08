/*
 * Routes a click on one of a SelectDialog's two buttons to that dialog's static cancel or confirm
 * handler, picked by the mode fixed at construction.
 */
package app.dialog.click;

import android.view.View;

import flc.ast.dialog.SelectDialog;

public final class SelectDialogClickListener implements View.OnClickListener {
    public final SelectDialog dialog;
    // 0 handles the first button, any other value the second one
    public final int mode;

    public SelectDialogClickListener(SelectDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onCancelClick; every other value, negative ones included, falls to
        // onConfirmClick.
        switch (mode) {
            case 0:
                SelectDialog.onCancelClick(dialog, view);
                return;
            default:
                SelectDialog.onConfirmClick(dialog, view);
                return;
        }
    }
}

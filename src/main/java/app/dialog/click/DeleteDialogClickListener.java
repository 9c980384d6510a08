/*
 * Routes a click on one of a DeleteDialog's two buttons to that dialog's static cancel or confirm
 * handler, picked by the mode fixed at construction.
 */
package app.dialog.click;

import android.view.View;

import flc.ast.dialog.DeleteDialog;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final DeleteDialog dialog;
    // 0 handles the first button, any other value the second one
    public final int mode;

    public DeleteDialogClickListener(DeleteDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls onCancelClick; every other value, negative ones included, falls to
        // onConfirmClick.
        switch (mode) {
            case 0:
                DeleteDialog.onCancelClick(dialog, view);
                return;
            default:
                DeleteDialog.onConfirmClick(dialog, view);
                return;
        }
    }
}

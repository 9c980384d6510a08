/**
 * Replacement for the confirm dialog: shows the content with a cancel and an OK button; OK hands
 * its button to the right-button listener, then the dialog closes.
 */
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

public class GeneralEvtDialog {
    /** Told when the right (OK) button is pressed. */
    public interface IListener {
        void onClick(View view);
    }

    private final AlertDialog mDialog;

    private GeneralEvtDialog(AlertDialog dialog) {
        mDialog = dialog;
    }

    public void show() {
        mDialog.show();
    }

    public static class Builder {
        private final Context mContext;
        private String mContent;
        private IListener mRightListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder content(String content) {
            mContent = content;
            return this;
        }

        public Builder rightBtnListener(IListener listener) {
            mRightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            AlertDialog dialog = new AlertDialog.Builder(mContext).setMessage(mContent)
                    .setNegativeButton(android.R.string.cancel, null).create();
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, mContext.getText(android.R.string.ok), (d, which) -> {
                if (mRightListener != null) mRightListener.onClick(dialog.getButton(which));
            });
            return new GeneralEvtDialog(dialog);
        }
    }
}

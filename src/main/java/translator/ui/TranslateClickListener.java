/*
 * Forwards a click on a translate screen view, with the clicked view, to one of two static
 * TranslateFragment handlers chosen by classId.
 */
package translator.ui;

import android.view.View;

import com.stark.translator.TranslateFragment;

public final class TranslateClickListener implements View.OnClickListener {
    public final int classId;
    public final TranslateFragment fragment;

    public TranslateClickListener(TranslateFragment translateFragment, int classId) {
        this.classId = classId;
        this.fragment = translateFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // classId 0 goes to the language handler; every other value goes to the translate handler.
        switch (this.classId) {
            case 0:
                TranslateFragment.handleLanClick(this.fragment, view);
                return;
            default:
                TranslateFragment.handleTranslateClick(this.fragment, view);
                return;
        }
    }
}

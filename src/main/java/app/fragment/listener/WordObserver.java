/*
 * Delivers a day's learning record from an androidx Observer to one of several target types,
 * picked by mode. Mode 0 stores the record and the learned words on a WordFragment and redraws it.
 * Mode 1 caches the record on an EnDataManager. Mode 2 hands it to a LearnWordPresenter, and every
 * other mode hands it to a RememberWordPresenter.
 */
package app.fragment.listener;

import androidx.lifecycle.Observer;

import com.stark.endic.lib.model.EnDataManager;
import com.stark.endic.lib.model.bean.DayLearnRec;
import com.stark.endic.lib.ui.LearnWordPresenter;
import com.stark.endic.lib.ui.RememberWordPresenter;

import flc.ast.fragment.WordFragment;

public final class WordObserver implements Observer {
    // mode selects the type of the target that receives the day's learning record
    public final int mode;
    /**
     * The runtime type must match mode, or the cast throws ClassCastException. Mode 1 casts even
     * when the record is null, while the other modes cast only for a non-null record.
     */
    public final Object target;

    public WordObserver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0:
                DayLearnRec rec = (DayLearnRec) o;
                if (rec != null) {
                    WordFragment fragment = (WordFragment) target;
                    WordFragment.setToDayRec(fragment, rec);
                    // The learned words are fetched again on every change, and refreshView runs
                    // last so it draws both the new record and the new word list.
                    WordFragment.setAllLearnedWords(fragment, WordFragment.getEnDataManager(fragment).getAllLearnedWords());
                    WordFragment.refreshView(fragment);
                }
                return;
            case 1:
                rec = (DayLearnRec) o;
                EnDataManager manager = (EnDataManager) target;
                // On null the manager inserts or updates today's record itself instead of caching
                // anything.
                if (rec == null) {
                    manager.insertOrUpdateTodayLearnRec();
                } else {
                    manager.todayLearnRec = rec;
                }
                return;
            case 2:
                rec = (DayLearnRec) o;
                if (rec != null) {
                    LearnWordPresenter presenter = (LearnWordPresenter) target;
                    presenter.mDayLearnRec = rec;
                    // Words load only while the list is null or empty, so later record changes
                    // update the record without reloading the words.
                    if (presenter.mWordList == null || presenter.mWordList.size() == 0) {
                        presenter.loadWordList();
                    }
                }
                return;
            default:
                // Every mode above 2, and every negative mode, lands here, with the same steps as
                // mode 2 applied to a RememberWordPresenter.
                rec = (DayLearnRec) o;
                if (rec != null) {
                    RememberWordPresenter presenter = (RememberWordPresenter) target;
                    presenter.mDayLearnRec = rec;
                    if (presenter.mWordList == null || presenter.mWordList.size() == 0) {
                        presenter.loadWordList();
                    }
                }
                return;
        }
    }
}

/*
 * Settles one review step in WrongWordActivity. It compares the chosen word with the current one:
 * a miss adds the current word to the stored wrong-word list, and a hit removes it. The list is
 * saved as JSON, then the review moves on or ends. The index and word list are static fields of
 * WrongWordActivity.
 */
package flc.ast.callback;

import android.app.Activity;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.stark.endic.lib.model.bean.EnWord;

import flc.ast.activity.WrongWordActivity;
import flc.ast.bean.EnWordBean;
import flc.ast.utils.NewWordStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.TimeUtil;

public final class WrongWordRunnable implements Runnable {
    public final WrongWordActivity activity;
    public final EnWord word;

    public WrongWordRunnable(WrongWordActivity activity, EnWord word) {
        this.activity = activity;
        this.word = word;
    }

    public final void run() {
        EnWord currentWord = WrongWordActivity.sWordByIds.get(WrongWordActivity.mIndex);
        List<EnWordBean> wrongWords = NewWordStore.getWrongWords();
        // A fresh list is used when CollectionUtils.isEmpty reports true for the stored one, so both branches below
        // have a list to change.
        if (CollectionUtils.isEmpty(wrongWords)) {
            wrongWords = new ArrayList<EnWordBean>();
        }

        Iterator<EnWordBean> iterator;
        // On a miss, the current word is added with today's date only if no entry has the same
        // name. The loop stops early on a match.
        if (!this.word.equals(currentWord)) {
            iterator = wrongWords.iterator();

            do {
                if (!iterator.hasNext()) {
                    wrongWords.add(new EnWordBean(currentWord.word_name, currentWord.ph_am, currentWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")));
                    break;
                }
            } while (!iterator.next().getName().equals(currentWord.word_name));
        } else {
            // answered correctly: remove the word from the wrong word list
            for (int i = 0; i < wrongWords.size(); ++i) {
                // Every entry with that name is removed, not only the first. --i keeps the scan on
                // the index that now holds the next entry.
                if (currentWord.word_name.equals(wrongWords.get(i).getName())) {
                    wrongWords.remove(i);
                    --i;
                }
            }
        }

        // The list is saved even when unchanged, for example after a hit on a word that was never
        // stored.
        String json = GsonUtils.toJson(wrongWords);
        NewWordStore.storage.put("key_wrong_word_list", json);
        // With 5 words, index 4 finishes the review. Any smaller index moves on and reloads the
        // study data.
        if (WrongWordActivity.mIndex == WrongWordActivity.sWordByIds.size() - 1) {
            // RESULT_OK is returned to the caller after the last word.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } else {
            ++WrongWordActivity.mIndex;
            WrongWordActivity.getStudyData(this.activity, WrongWordActivity.sWordByIds);
        }
    }
}

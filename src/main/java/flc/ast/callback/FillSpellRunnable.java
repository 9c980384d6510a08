/*
 * Moves a fill-in spelling session forward once an answer is settled. It runs with an
 * AdCallbackDispatcher whose target is the FillSpellActivity. On a miss it adds the current word
 * to the stored wrong-word list, saved as JSON under key_wrong_word_list, unless an entry with the
 * same name exists. It then moves to the next page, or finishes after the last one.
 */
package flc.ast.callback;

import android.content.Intent;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.stark.endic.lib.model.bean.EnWord;

import app.dispatch.AdCallbackDispatcher;

import flc.ast.activity.ExplainActivity;
import flc.ast.activity.FillSpellActivity;
import flc.ast.bean.EnWordBean;
import flc.ast.utils.NewWordStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import stark.common.basic.utils.TimeUtil;

public final class FillSpellRunnable implements Runnable {
    public final AdCallbackDispatcher holder;

    public FillSpellRunnable(AdCallbackDispatcher holder) {
        this.holder = holder;
    }

    public final void run() {
        FillSpellActivity fillSpellActivity = (FillSpellActivity) this.holder.target;
        // The current page must be a valid index into the word list, or get throws.
        EnWord word = FillSpellActivity.getEnWordLists(fillSpellActivity).get(FillSpellActivity.getCurrentPage(fillSpellActivity));
        // After a right pick (showAnswer), this opens ExplainActivity with request code 200 and
        // does not record the word or change the page.
        if (FillSpellActivity.getOptionAdapter(fillSpellActivity).showAnswer) {
            ExplainActivity.sEnWord = word;
            fillSpellActivity.startActivityForResult(new Intent(fillSpellActivity.mContext, ExplainActivity.class), 200);
        } else {
            List<EnWordBean> wrongWords = NewWordStore.getWrongWords();
            if (!CollectionUtils.isEmpty(wrongWords)) {
                Iterator<EnWordBean> iterator = wrongWords.iterator();
                // Scans for an entry whose name equals word_name and leaves without adding when
                // one is found. A new entry dated today is added only when the iterator runs out,
                // so duplicates are matched by name alone.
                do {
                    if (!iterator.hasNext()) {
                        wrongWords.add(new EnWordBean(word.word_name, word.ph_am,
                                word.getFirstMean().getMeanStr(),
                                TimeUtil.timeByPattern("yyyy-MM-dd")));
                        break;
                    }
                } while (!iterator.next().getName().equals(word.word_name));
            } else {
                // A null or empty stored list is replaced by a new list holding only this word.
                wrongWords = new ArrayList<EnWordBean>();
                wrongWords.add(new EnWordBean(word.word_name, word.ph_am,
                        word.getFirstMean().getMeanStr(),
                        TimeUtil.timeByPattern("yyyy-MM-dd")));
            }

            // The whole list is written back on every miss, even when the word was already stored.
            String json = GsonUtils.toJson(wrongWords);
            NewWordStore.storage.put("key_wrong_word_list", json);
            // With 10 words, page 9 finishes the activity, while page 3 moves to 4 and refreshes
            // the controls.
            if (FillSpellActivity.getCurrentPage(fillSpellActivity) == FillSpellActivity.getEnWordLists(fillSpellActivity).size() - 1) {
                fillSpellActivity.finish();
            } else {
                FillSpellActivity.setCurrentPage(fillSpellActivity, FillSpellActivity.getCurrentPage(fillSpellActivity) + 1);
                FillSpellActivity.refreshControlData(fillSpellActivity, FillSpellActivity.getEnWordLists(fillSpellActivity), FillSpellActivity.getCurrentPage(fillSpellActivity));
            }
        }
    }
}

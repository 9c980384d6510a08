/*
 * Settles one study step in LearnWordActivity. It marks the shown word as learned in the day
 * record and saves that record. If the chosen word differs, it also stores the word in the
 * wrong-word list. It then moves to the next word or ends the session. Progress lives in static
 * fields of LearnWordActivity (sWordByIds, mIndex, sDayLearnRec, sType), so the code reads and
 * changes them directly.
 */
package flc.ast.callback;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.stark.endic.lib.model.bean.EnWord;

import flc.ast.activity.CompletedActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.bean.EnWordBean;
import flc.ast.utils.NewWordStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import record.DayLearnRecDao;

import stark.common.basic.utils.TimeUtil;

public final class LearnWordRunnable implements Runnable {
    public final LearnWordActivity activity;
    public final EnWord selectedWord;

    public LearnWordRunnable(LearnWordActivity activity, EnWord selectedWord) {
        this.activity = activity;
        this.selectedWord = selectedWord;
    }

    public final void run() {
        EnWord word = LearnWordActivity.sWordByIds.get(LearnWordActivity.mIndex);
        LearnWordActivity activity = this.activity;
        // Every shown word is appended to the activity's list and has its id recorded, right or
        // wrong. DayLearnRecDao.update saves the record before the answer is checked.
        LearnWordActivity.getEnWordList(activity).add(word);
        LearnWordActivity.sDayLearnRec.addLearnedWordId(word.id);
        DayLearnRecDao.update(LearnWordActivity.sDayLearnRec);
        List<EnWordBean> wrongWords;
        // The check uses EnWord.equals. On a miss, the current word, not the selected one, is
        // stored as wrong, unless an entry with the same name already exists.
        if (!this.selectedWord.equals(word)) {
            // new wrong word
            wrongWords = NewWordStore.getWrongWords();
            if (!CollectionUtils.isEmpty(wrongWords)) {
                Iterator<EnWordBean> iterator = wrongWords.iterator();

                do {
                    if (!iterator.hasNext()) {
                        wrongWords.add(new EnWordBean(word.word_name,
                                word.ph_am, word.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")
                        ));
                        break;
                    }
                } while (!iterator.next().getName().equals(word.word_name));
            } else {
                wrongWords = new ArrayList<EnWordBean>();
                wrongWords.add(new EnWordBean(word.word_name,
                        word.ph_am, word.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")
                ));
            }

            String json = GsonUtils.toJson(wrongWords);
            NewWordStore.storage.put("key_wrong_word_list", json);
        }

        // On the last index, sType decides how the session ends. 1 hands the full, new and studied
        // lists to CompletedActivity through static fields and closes this screen. 2 just closes.
        // Any other value leaves the screen open with mIndex unchanged.
        if (LearnWordActivity.mIndex == LearnWordActivity.sWordByIds.size() - 1) {
            switch (LearnWordActivity.sType) {
                case 1:
                    CompletedActivity.sAllList = LearnWordActivity.sWordByIds;
                    CompletedActivity.sNewList = LearnWordActivity.getNewList(activity);
                    CompletedActivity.sEnWordList = LearnWordActivity.getEnWordList(activity);
                    activity.startActivity(CompletedActivity.class);
                    activity.finish();
                    return;
                case 2:
                    activity.finish();
                    return;
                default:
                    return;
            }
        } else {
            // mIndex is increased before refreshStudyData so the refresh shows the next word; for
            // example, index 3 of 10 becomes 4.
            ++LearnWordActivity.mIndex;
            LearnWordActivity.refreshStudyData(activity, LearnWordActivity.sWordByIds);
        }
    }
}

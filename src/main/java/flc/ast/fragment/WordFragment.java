/*
 * Home word page that shows today's learned-versus-planned count and the review progress, and
 * routes icon taps to other screens. initData seeds "new_word_count" with 10 to 200 in steps of 5
 * when it is absent. It then observes today's learning record through a WordObserver. The static
 * accessors let other classes set mToDayRec and mAllLearnedWords and trigger refreshView, which
 * redraws both counters. Before opening a screen it writes that screen's static fields.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.endic.lib.model.EnDataManager;
import com.stark.endic.lib.model.bean.DayLearnRec;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.db.EnDbHelper;

import app.fragment.listener.WordObserver;

import flc.ast.activity.BookActivity;
import flc.ast.activity.CalendarActivity;
import flc.ast.activity.FillSpellActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.WordSettingActivity;
import flc.ast.databinding.FragmentWordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class WordFragment extends BaseNoModelFragment<FragmentWordBinding> {
    private EnDataManager mEnDataManager;
    /**
     * setView and startAct dereference this record without a null check, so it must be set before
     * either runs.
     */
    private DayLearnRec mToDayRec;
    /**
     * All words learned so far; review uses it as the word list and its size as the review total.
     */
    private List<EnWord> mAllLearnedWords;
    private int mLearnedSize;

    public static EnDataManager getEnDataManager(WordFragment fragment) {
        return fragment.mEnDataManager;
    }

    public static void setToDayRec(WordFragment fragment, DayLearnRec rec) {
        fragment.mToDayRec = rec;
    }

    public static void setAllLearnedWords(WordFragment fragment, List<EnWord> words) {
        fragment.mAllLearnedWords = words;
    }

    public static void refreshView(WordFragment fragment) {
        fragment.setView();
    }

    @Override
    public int onCreate() {
        return 2131558545;
    }

    private void setNewData() {
        ArrayList<String> newData = new ArrayList<>();
        // Produces 10, 15, …, 200, which is (200 - 10) / 5 + 1 = 39 entries that SelectDialog
        // shows as picker choices.
        for (int i = 10; i <= 200; i += 5) {
            newData.add(String.valueOf(i));
        }
        SPUtil.putStringList(mContext, "new_word_count", newData);
    }

    private void setView() {
        // Null or empty lists count as zero, so the text reads "0/0" before any words are planned.
        mLearnedSize = CollectionUtils.isEmpty(mToDayRec.getLearnedWordIdList()) ? 0 : mToDayRec.getLearnedWordIdList().size();
        int allLearnSize = CollectionUtils.isEmpty(mToDayRec.getNeedLearnWordIdList()) ? 0 : mToDayRec.getNeedLearnWordIdList().size();
        int learnedSize = CollectionUtils.isEmpty(mAllLearnedWords) ? 0 : mAllLearnedWords.size();
        // Review progress is the stored index over all learned words; a stored 5 with 120 learned
        // words shows "5/120".
        int reviewWordCount = SPUtils.getInstance("").getInt("key_review_word_count", 0);
        mDataBinding.learnedCountText.setText(mLearnedSize + "/" + allLearnSize);
        mDataBinding.reviewCountText.setText(reviewWordCount + "/" + learnedSize);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.homeLayout);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.bookLayout);
        mDataBinding.wordSettingView.setOnClickListener(this);
        mDataBinding.learnView.setOnClickListener(this);
        mDataBinding.reviewView.setOnClickListener(this);
        mDataBinding.newBookView.setOnClickListener(this);
        mDataBinding.oldBookView.setOnClickListener(this);
        mDataBinding.fillSpellView.setOnClickListener(this);
        mDataBinding.calendarView.setOnClickListener(this);
        // initData calls getTodayLearnRec on this field, so it must be assigned before initData
        // runs.
        mEnDataManager = EnDataManager.getInstance();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case 2131362274:
                startActivity(CalendarActivity.class);
                break;
            case 2131362288:
                startActivity(FillSpellActivity.class);
                break;
            case 2131362321:
                startAct(true);
                break;
            case 2131362322:
                // The static flag is set before the start, so BookActivity reads true on this path
                // and false on the next.
                BookActivity.sIsNew = true;
                startActivity(BookActivity.class);
                break;
            case 2131362330:
                BookActivity.sIsNew = false;
                startActivity(BookActivity.class);
                break;
            case 2131362311:
                startAct(false);
                break;
            case 2131362314:
                // Hands today's record to WordSettingActivity through a static field, which
                // SelectDialog later clears and saves.
                WordSettingActivity.sDayLearnRec = mToDayRec;
                startActivity(WordSettingActivity.class);
                break;
        }
    }

    private void startAct(boolean isLearn) {
        if (isLearn) {
            // Learning needs a non-empty planned-ID list; otherwise a toast is shown and nothing
            // starts.
            if (mToDayRec.getNeedLearnWordIdList() != null && mToDayRec.getNeedLearnWordIdList().size() != 0) {
                LearnWordActivity.sWordByIds = EnDbHelper.getWordByIds(mToDayRec.getNeedLearnWordIdList());
                LearnWordActivity.sType = 1;
                LearnWordActivity.mIndex = 0;
            } else {
                ToastUtils.showShort(getString(2131886236));
                return;
            }
        } else {

            if (!CollectionUtils.isEmpty(mAllLearnedWords)) {
                LearnWordActivity.sWordByIds = mAllLearnedWords;
                // Review resumes from the stored count, so a stored 5 starts at index 5, the sixth
                // learned word.
                LearnWordActivity.mIndex = SPUtils.getInstance("").getInt("key_review_word_count", 0);
                LearnWordActivity.sType = 2;
            } else {
                ToastUtils.showShort(getString(2131886237));
                return;
            }
        }
        // Both paths reach here only after filling the word list, type and index, and they share
        // today's record.
        LearnWordActivity.sDayLearnRec = mToDayRec;
        startActivity(LearnWordActivity.class);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // The list is seeded only when absent or empty, so a stored list is never overwritten.
        if (CollectionUtils.isEmpty(SPUtil.getStringList(mContext, "new_word_count"))) {
            setNewData();
        }

        // WordObserver mode 0 skips a null record, so setView always sees mToDayRec set.
        mEnDataManager.getTodayLearnRec().observe(this, new WordObserver(this, 0));

    }
}

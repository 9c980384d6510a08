/*
 * Runs a multiple-choice quiz on one word from the static list sWordByIds, at the static position
 * mIndex. getStudyData shows the word, its phonetic and its position, then builds four options:
 * the word itself plus words with the next three ids, topped up from the lowest ids, and shuffled.
 * Tapping an option marks it selected and, 800 ms later, hands it to a WrongWordRunnable. The
 * audio button plays the word's American pronunciation, but only while a network connection
 * exists.
 */
package flc.ast.activity;

import flc.ast.callback.WrongWordRunnable;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.endic.lib.model.Pronouncer;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.db.EnDbHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LearnWordAdapter2;
import flc.ast.databinding.ActivityWrongWordBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;

public class WrongWordActivity extends BaseAc<ActivityWrongWordBinding> {

    /**
     * Both are static and shared; mIndex is the position into the list being quizzed and is not
     * advanced in this class.
     */
    public static int mIndex;
    public static List<EnWord> sWordByIds;

    private LearnWordAdapter2 mLearnWordAdapter;

    public static void getStudyData(WrongWordActivity activity, List<EnWord> wordByIds) {
        activity.getStudyData(wordByIds);
    }

    private void getStudyData(List<EnWord> wordByIds) {
        // The position is shown 1-based: mIndex 0 in a list of 10 gives "1/10".
        mDataBinding.tvIndex.setText(mIndex + 1 + "/" + wordByIds.size());
        mDataBinding.tvWord.setText(wordByIds.get(mIndex).word_name);
        mDataBinding.tvPhonetic.setText("[" + wordByIds.get(mIndex).ph_am + "]");

        List<EnWord> list = new ArrayList<>();
        list.add(wordByIds.get(mIndex));
        List<Integer> ids = new ArrayList<>();
        // Distractors are taken from the next three ids: a word with id 100 asks for ids 101, 102
        // and 103.
        for (int i = 1; i <= 3; i++) {
            ids.add(wordByIds.get(mIndex).id + i);
        }
        List<EnWord> randomWords = EnDbHelper.getWordByIds(ids);
        // A null lookup result is skipped, leaving only the correct word before padding.
        if (randomWords != null) list.addAll(randomWords);
        // Padding asks for ids 1 to the shortfall: with two options found, it requests ids 1 and 2
        // to reach four.
        if (list.size() < 4) {
            ids.clear();
            for (int i = 1; i <= 4 - list.size(); i++) {
                ids.add(i);
            }
            list.addAll(EnDbHelper.getWordByIds(ids));
        }
        // Shuffling keeps the correct answer from always sitting in the first row.
        list = RandomUtil.randomSortList(list);
        mLearnWordAdapter.setList(list);
        // The adapter keeps the correct word alongside the shuffled options.
        mLearnWordAdapter.word = wordByIds.get(mIndex);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);

        mDataBinding.ivTitleBack.setOnClickListener(this);
        mDataBinding.ivAudioLearnWord.setOnClickListener(this);

        mDataBinding.rvWord.setLayoutManager(new LinearLayoutManager(mContext));
        mLearnWordAdapter = new LearnWordAdapter2();
        mDataBinding.rvWord.setAdapter(mLearnWordAdapter);
        mLearnWordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first question comes from the static list and the current mIndex.
        getStudyData(sWordByIds);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivAudioLearnWord) {
            // Without a connection a toast is shown and nothing plays.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(2131886298);
                return;
            }
            // Reads sWordByIds directly, not whatever list was last passed to getStudyData.
            Pronouncer.getInstance().playByAm(sWordByIds.get(mIndex).word_name);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped row is marked and redrawn at once so the choice shows during the 800 ms
        // before WrongWordRunnable runs with that item.
        EnWord item = mLearnWordAdapter.getItem(position);
        item.setSelected(true);
        mLearnWordAdapter.notifyItemChanged(position);

        new android.os.Handler().postDelayed(new WrongWordRunnable(this, item), 800);
    }

    @Override
    public int onCreate() {
        return 2131558487;
    }

}

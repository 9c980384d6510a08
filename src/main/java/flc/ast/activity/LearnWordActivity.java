/*
 * Runs a multiple-choice drill over the static word list sWordByIds, showing each word with four
 * candidate entries from the dictionary database. Picking one highlights it, and a delayed
 * LearnWordRunnable handles the pick. Callers set sType, sDayLearnRec and sWordByIds before
 * launching. The new-word button records the word as learned in the daily record, copies it into
 * the NewWordStore list and advances. After the last word, type 1 opens CompletedActivity with the
 * collected lists and type 2 just closes. In type 2, leaving with back saves the position under
 * key_review_word_count.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.endic.lib.model.Pronouncer;
import com.stark.endic.lib.model.bean.DayLearnRec;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.db.EnDbHelper;
import com.stark.endic.lib.ui.adapter.LearnWordAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.EnWordBean;
import flc.ast.callback.LearnWordRunnable;
import flc.ast.databinding.ActivityLearnWordBinding;
import flc.ast.utils.NewWordStore;

import java.util.ArrayList;
import java.util.List;

import record.DayLearnRecDao;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.TimeUtil;

public class LearnWordActivity extends BaseAc<ActivityLearnWordBinding> {

    /**
     * 学习类型，2：复习模式
     */
    public static int sType;

    public static DayLearnRec sDayLearnRec;

    public static List<EnWord> sWordByIds;

    /**
     * Static and only incremented in this class, so a new launch starts from the last value unless
     * a caller resets it.
     */
    public static int mIndex = 0;

    private LearnWordAdapter mLearnWordAdapter;

    /**
     * Collects words added with the new-word button during this run and is passed to
     * CompletedActivity as sNewList.
     */
    private List<EnWord> mNewList;

    /**
     * Starts empty; this class only exposes it through getEnWordList and hands it to
     * CompletedActivity.
     */
    private List<EnWord> mEnWordList;

    public static List<EnWord> getEnWordList(LearnWordActivity activity) {
        return activity.mEnWordList;
    }

    public static List<EnWord> getNewList(LearnWordActivity activity) {
        return activity.mNewList;
    }

    /**
     * Lets another class redraw the question at the current mIndex after changing it.
     */
    public static void refreshStudyData(LearnWordActivity activity, List<EnWord> enWordList) {
        activity.getStudyData(enWordList);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_learn_word;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mNewList = new ArrayList<>();
        mEnWordList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivNewWord.setOnClickListener(this);

        mDataBinding.rvWord.setLayoutManager(new LinearLayoutManager(mContext));
        mLearnWordAdapter = new LearnWordAdapter();
        mDataBinding.rvWord.setAdapter(mLearnWordAdapter);
        mLearnWordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStudyData(sWordByIds);
    }

    private void getStudyData(List<EnWord> enWordList) {
        // The label uses mIndex + 1, so index 0 of 10 words shows "1/10".
        mDataBinding.tvPage.setText((mIndex + 1 + "/" + enWordList.size()));
        mDataBinding.tvWord.setText(enWordList.get(mIndex).word_name);
        mDataBinding.tvPhonetic.setText("[" + enWordList.get(mIndex).ph_am + "]");

        //加入正确答案
        List<EnWord> enWords = new ArrayList<>();
        enWords.add(enWordList.get(mIndex));
        //加入其它答案
        List<Integer> randomIds = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // The three distractors are the words whose ids follow the correct one: for id 100
            // these are 101, 102 and 103.
            randomIds.add(enWordList.get(mIndex).id + i);
        }
        List<EnWord> wordByIds = EnDbHelper.getWordByIds(randomIds);
        if (wordByIds != null) {
            enWords.addAll(wordByIds);
        }
        // Example: if id 100 yields only two neighbours, enWords holds 3 and the loop below asks
        // for id 1, bringing the total to four.
        if (enWords.size() < 4) {
            //id数量不够可用1，2，3...补充
            randomIds.clear();
            for (int i = 1; i <= 4 - enWords.size(); i++) {
                randomIds.add(i);
            }
            enWords.addAll(EnDbHelper.getWordByIds(randomIds));
        }
        //打乱顺序显示
        List<EnWord> data = RandomUtil.randomSortList(enWords);
        mLearnWordAdapter.setList(data);
        // The same object that was added to enWords is kept, so it is identical to its entry in
        // the shuffled list.
        mLearnWordAdapter.correctWord = enWordList.get(mIndex);
    }

    @Override
    public void onBackPressed() {
        if (sType == 2) {
            // Example: with 10 review words, leaving on index 9 stores 0, while leaving on index 4
            // stores 4.
            if (mIndex == sWordByIds.size() - 1) {
                SPUtils.getInstance("").put("key_review_word_count", 0);
            } else {
                SPUtils.getInstance("").put("key_review_word_count", mIndex);
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivNewWord) {
            EnWord enWord = sWordByIds.get(mIndex);
            //已学单词id加入最近学习记录
            sDayLearnRec.addLearnedWordId(enWord.id);
            DayLearnRecDao.update(sDayLearnRec);
            //加入新单词列表
            mNewList.add(enWord);
            List<EnWordBean> list = NewWordStore.getNewWordList();
            if (!CollectionUtils.isEmpty(list)) {
                boolean isFlag = false;
                for (EnWordBean bean : list) {
                    if (bean.getName().equals(enWord.word_name)) {
                        isFlag = true;
                        break;
                    }
                }
                // Unlike ExplainActivity, this entry is built without the trailing boolean
                // argument.
                if (!isFlag) {
                    list.add(new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")));
                }
            } else {
                list = new ArrayList<>();
                list.add(new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")));
            }
            String json = GsonUtils.toJson(list);
            NewWordStore.storage.put("key_new_word_list", json);
            //判断是否结束
            if (mIndex == sWordByIds.size() - 1) {
                // If sType is neither 1 nor 2, nothing happens at the last word and the screen
                // stays on it.
                if (sType == 1) {
                    CompletedActivity.sAllList = sWordByIds;
                    CompletedActivity.sNewList = mNewList;
                    CompletedActivity.sEnWordList = mEnWordList;
                    startActivity(CompletedActivity.class);
                    finish();
                } else if (sType == 2) {
                    finish();
                }
            } else {
                // getStudyData reads mIndex for both the label and the options, so mIndex must be
                // advanced before the redraw.
                mIndex++;
                getStudyData(sWordByIds);
            }
        } else if (id == R.id.ivPlay) {
            if (NetworkUtils.isConnected()) {
                Pronouncer.getInstance().playByAm(sWordByIds.get(mIndex).word_name);
            } else {
                ToastUtils.showShort(R.string.tip_network_unavailable);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        //点击单词后选中
        EnWord item = mLearnWordAdapter.getItem(position);
        // The selected flag is set on the item object itself, and only that row is redrawn.
        item.setSelected(true);
        mLearnWordAdapter.notifyItemChanged(position);

        // The pick stays highlighted for 800 ms before LearnWordRunnable judges it. The Handler
        // posts to the thread that created it.
        new Handler().postDelayed(new LearnWordRunnable(this, item), 800L);
    }

}

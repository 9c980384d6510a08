/*
 * Summarises a finished study session from three static EnWord lists, sAllList, sNewList and
 * sEnWordList, which a caller fills before starting it. initView turns each list into EnWordBean
 * rows and shows the three sizes. The tabs btnA, btnB and btnC switch the adapter between those
 * row lists through setData. clear runs first, so exactly one tab and its labels stay highlighted.
 * The close handler finishes every open LearnWordActivity without animation and then goes back.
 * Sign-icon taps go to ChildClickDispatcher with code 2, which can reach the adapter through
 * getCompletedAdapter.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.stark.endic.lib.model.bean.EnWord;

import clicks.ChildClickDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CompletedAdapter;
import flc.ast.bean.EnWordBean;
import flc.ast.databinding.ActivityCompletedBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class CompletedActivity extends BaseAc<ActivityCompletedBinding> {

    private CompletedAdapter mCompletedAdapter;
    /**
     * Rows converted from the static lists, filled once in initView. mAdd mirrors sAllList,
     * mEnWord mirrors sEnWordList and mNew mirrors sNewList.
     */
    private List<EnWordBean> mAdd, mEnWord, mNew;
    /**
     * Static inputs read in initView. All three must be non-null, because they are iterated and
     * their sizes are shown.
     */
    public static List<EnWord> sAllList, sNewList, sEnWordList;

    // 供列表监听器访问适配器
    public static CompletedAdapter getCompletedAdapter(CompletedActivity activity) {
        return activity.mCompletedAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_completed;
    }

    @Override
    public void initData() {
        // Tab A and its two labels start selected, matching setData(0) showing every word.
        mDataBinding.btnA.setSelected(true);
        mDataBinding.tvAllNum.setSelected(true);
        mDataBinding.tvAllLabel.setSelected(true);
        // setData uses the adapter and the row lists created in initView.
        setData(0);
    }

    @Override
    public void initView() {
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.btnA.setOnClickListener(this);
        mDataBinding.btnB.setOnClickListener(this);
        mDataBinding.btnC.setOnClickListener(this);
        mDataBinding.rvWord.setLayoutManager(new LinearLayoutManager(mContext));
        mCompletedAdapter = new CompletedAdapter();
        mDataBinding.rvWord.setAdapter(mCompletedAdapter);
        // Unlike BookActivity, the adapter is flagged not completed here.
        mCompletedAdapter.completed = false;
        mCompletedAdapter.addChildClickViewIds(R.id.signIv);
        mCompletedAdapter.setOnItemChildClickListener(new ChildClickDispatcher(this, 2));
        mAdd = new ArrayList<>();
        mNew = new ArrayList<>();
        mEnWord = new ArrayList<>();
        // Each static list is converted in its own order; a row keeps only the word's first
        // meaning.
        setDate(sAllList, mAdd);
        setDate(sNewList, mNew);
        setDate(sEnWordList, mEnWord);
        mDataBinding.tvAllNum.setText(sAllList.size() + getString(2131887162));
        mDataBinding.tvLearnNum.setText(sEnWordList.size() + getString(2131887162));
        mDataBinding.tvNewNum.setText(sNewList.size() + getString(2131887162));
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == 2131362281) {
                // 关闭学习页面后返回
                for (Activity activity : ActivityUtils.getActivityList()) {
                    if (activity.getClass().equals(LearnWordActivity.class)) {
                        activity.finish();
                        activity.overridePendingTransition(0, 0);
                    }
                }
                // Going back afterwards leaves this screen too.
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Deselects all tabs first so only the tapped one ends up highlighted.
        clear();
        switch (v.getId()) {
            case R.id.btnA:
                mDataBinding.btnA.setSelected(true);
                mDataBinding.tvAllNum.setSelected(true);
                mDataBinding.tvAllLabel.setSelected(true);
                setData(0);
                break;
            case R.id.btnB:
                mDataBinding.btnB.setSelected(true);
                mDataBinding.tvLearnNum.setSelected(true);
                mDataBinding.tvLearnLabel.setSelected(true);
                setData(1);
                break;
            case R.id.btnC:
                mDataBinding.btnC.setSelected(true);
                mDataBinding.tvNewNum.setSelected(true);
                mDataBinding.tvNewLabel.setSelected(true);
                setData(2);
                break;
        }
    }

    /**
     * Index 0 shows mAdd, 1 shows mEnWord and 2 shows mNew. Any other value leaves the list
     * unchanged.
     */
    private void setData(int i) {
        switch (i) {
            case 0:
                mCompletedAdapter.setList(mAdd);
                break;
            case 1:
                mCompletedAdapter.setList(mEnWord);
                break;
            case 2:
                mCompletedAdapter.setList(mNew);
                break;
        }
    }

    /**
     * Appends to dateList without clearing it, so a second call for the same list would add
     * duplicates.
     */
    private void setDate(List<EnWord> list, List<EnWordBean> dateList) {
        for (EnWord enWord : list) {
            EnWordBean enWordBean = new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr());
            dateList.add(enWordBean);
        }
    }

    private void clear() {
        mDataBinding.btnA.setSelected(false);
        mDataBinding.btnB.setSelected(false);
        mDataBinding.btnC.setSelected(false);
        mDataBinding.tvAllNum.setSelected(false);
        mDataBinding.tvLearnNum.setSelected(false);
        mDataBinding.tvNewNum.setSelected(false);
        mDataBinding.tvAllLabel.setSelected(false);
        mDataBinding.tvLearnLabel.setSelected(false);
        mDataBinding.tvNewLabel.setSelected(false);
    }
}

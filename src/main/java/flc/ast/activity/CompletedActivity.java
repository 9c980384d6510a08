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
    private List<EnWordBean> mAdd, mEnWord, mNew;
    /**
     * All three lists must be set before this activity starts, because initView iterates them and
     * reads their sizes.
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
        mDataBinding.b.setSelected(true);
        mDataBinding.i.setSelected(true);
        mDataBinding.f.setSelected(true);
        // The initial state matches the btnA case. mAdd is filled in initView, so initView must
        // have run first.
        setData(0);
    }

    @Override
    public void initView() {
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.b.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setLayoutManager(new LinearLayoutManager(mContext));
        mCompletedAdapter = new CompletedAdapter();
        mDataBinding.e.setAdapter(mCompletedAdapter);
        // Same adapter class as BookActivity, but with completed set to false.
        mCompletedAdapter.completed = false;
        mCompletedAdapter.addChildClickViewIds(R.id.signIv);
        mCompletedAdapter.setOnItemChildClickListener(new ChildClickDispatcher(this, 2));
        mAdd = new ArrayList<>();
        mNew = new ArrayList<>();
        mEnWord = new ArrayList<>();
        setDate(sAllList, mAdd);
        setDate(sNewList, mNew);
        setDate(sEnWordList, mEnWord);
        mDataBinding.i.setText(sAllList.size() + getString(2131887162));
        mDataBinding.j.setText(sEnWordList.size() + getString(2131887162));
        mDataBinding.k.setText(sNewList.size() + getString(2131887162));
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
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Clearing first leaves only the tapped button's three views selected.
        clear();
        switch (v.getId()) {
            case R.id.btnA:
                mDataBinding.b.setSelected(true);
                mDataBinding.i.setSelected(true);
                mDataBinding.f.setSelected(true);
                setData(0);
                break;
            case R.id.btnB:
                mDataBinding.c.setSelected(true);
                mDataBinding.j.setSelected(true);
                mDataBinding.g.setSelected(true);
                setData(1);
                break;
            case R.id.btnC:
                mDataBinding.d.setSelected(true);
                mDataBinding.k.setSelected(true);
                mDataBinding.h.setSelected(true);
                setData(2);
                break;
        }
    }

    /**
     * 0 shows mAdd (from sAllList), 1 shows mEnWord (sEnWordList) and 2 shows mNew (sNewList). Any
     * other value leaves the adapter unchanged.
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
     * Appends to dateList rather than replacing it. Each word keeps only its first meaning's text,
     * so getFirstMean must return a value for every word.
     */
    private void setDate(List<EnWord> list, List<EnWordBean> dateList) {
        for (EnWord enWord : list) {
            EnWordBean enWordBean = new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr());
            dateList.add(enWordBean);
        }
    }

    private void clear() {
        mDataBinding.b.setSelected(false);
        mDataBinding.c.setSelected(false);
        mDataBinding.d.setSelected(false);
        mDataBinding.i.setSelected(false);
        mDataBinding.j.setSelected(false);
        mDataBinding.k.setSelected(false);
        mDataBinding.f.setSelected(false);
        mDataBinding.g.setSelected(false);
        mDataBinding.h.setSelected(false);
    }
}

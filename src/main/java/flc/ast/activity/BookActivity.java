/*
 * Lists either the stored new words or the wrong words, chosen by the static flag sIsNew, in a
 * RecyclerView backed by CompletedAdapter, and shows an empty message when there are none. The
 * list is loaded in initData and reloaded on every onActivityResult, so returning from another
 * screen refreshes it. Row taps and sign-icon taps go to dispatcher objects built with this
 * activity and code 3. Those listeners reach back through the two static helpers, which give them
 * the adapter and turn EnWordBean rows into EnWord objects.
 */
package flc.ast.activity;

import app.dispatch.AdCallbackDispatcher;

import callback.WordSettingCallback;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.stark.endic.lib.model.bean.EnWord;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.CompletedAdapter;
import flc.ast.bean.EnWordBean;
import flc.ast.databinding.ActivityBookBinding;
import flc.ast.utils.NewWordStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class BookActivity extends BaseAc<ActivityBookBinding> {

    private CompletedAdapter mCompletedAdapter;
    /**
     * Holds the result of the last conversion; each call to getData(list) replaces it with a new
     * list.
     */
    private List<EnWord> mEnWordList;
    /**
     * Shared static switch: true loads NewWordStore.getNewWordList, false loads getWrongWords. It
     * also picks the title and empty text. It is read when the views are built and on every load.
     */
    public static boolean sIsNew;

    // 供列表监听器访问适配器
    public static CompletedAdapter getCompletedAdapter(BookActivity activity) {
        return activity.mCompletedAdapter;
    }

    // 供列表监听器把 EnWordBean 列表转换为 EnWord 列表
    public static List<EnWord> toEnWordList(BookActivity activity, List<EnWordBean> list) {
        // Returns a newly built list on each call and also stores it in mEnWordList.
        return activity.getData(list);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_book;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        // The title and empty-message string resources are chosen by the same flag that picks the
        // data source.
        mDataBinding.tvTitle.setText(getString(sIsNew ? 2131886893 : 2131887164));
        mDataBinding.tvEmpty.setText(getString(sIsNew ? 2131886902 : 2131886903));
        mDataBinding.rvWord.setLayoutManager(new LinearLayoutManager(mContext));
        mCompletedAdapter = new CompletedAdapter();
        mDataBinding.rvWord.setAdapter(mCompletedAdapter);
        // The adapter is flagged completed here; CompletedActivity sets the same field to false.
        mCompletedAdapter.completed = true;
        mCompletedAdapter.addChildClickViewIds(R.id.signIv);
        mCompletedAdapter.setOnItemChildClickListener(new AdCallbackDispatcher(this, 3));
        mCompletedAdapter.setOnItemClickListener(new WordSettingCallback(this, 3));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request or result code, so edits made on a launched screen show on
        // return.
        getData();
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too quick are dropped entirely, including the back
        // button.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    /**
     * Reads the list fresh from NewWordStore on each call. setList needs the adapter created in
     * initView.
     */
    private void getData() {
        List<EnWordBean> enWordBeanList;
        if (sIsNew) {
            enWordBeanList = NewWordStore.getNewWordList();
        } else {
            enWordBeanList = NewWordStore.getWrongWords();
        }
        // When the check on the list holds, rvWord is hidden, tvEmpty is shown and setList is skipped.
        if (CollectionUtils.isEmpty(enWordBeanList)) {
            mDataBinding.rvWord.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvWord.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            mCompletedAdapter.setList(enWordBeanList);
        }
    }

    /**
     * Copies getName, getPhAm and getMeans into word_name, ph_am and setMeans for each row,
     * keeping the order. An empty input yields an empty list.
     */
    private List<EnWord> getData(List<EnWordBean> list) {
        mEnWordList = new ArrayList<>();
        for (EnWordBean enWordBean : list) {
            EnWord enWord = new EnWord();
            enWord.word_name = enWordBean.getName();
            enWord.ph_am = enWordBean.getPhAm();
            enWord.setMeans(enWordBean.getMeans());
            mEnWordList.add(enWord);
        }
        return mEnWordList;
    }
}

/*
 * Steps through stored new words in the static list sWordByIds, starting at the static mIndex, and
 * shows each word's name, phonetic and meaning. The new-word button removes every stored entry
 * with the current word's name from the NewWordStore JSON list, then moves on. After the last word
 * it returns RESULT_OK and closes. The play button speaks the current word when a network is
 * present.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.endic.lib.model.Pronouncer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.EnWordBean;
import flc.ast.databinding.ActivityNewWordBinding;
import flc.ast.utils.NewWordStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class NewWordActivity extends BaseAc<ActivityNewWordBinding> {

    public static List<EnWordBean> sWordByIds;
    /**
     * Static and only incremented here, so the caller sets the starting index before launch.
     */
    public static int mIndex = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_new_word;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivNewWord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getStudyData(sWordByIds);
    }

    private void getStudyData(List<EnWordBean> enWordList) {
        mDataBinding.tvPage.setText((mIndex + 1 + "/" + enWordList.size()));
        mDataBinding.tvWord.setText(enWordList.get(mIndex).getName());
        mDataBinding.tvPhonetic.setText("[" + enWordList.get(mIndex).getPhAm() + "]");
        mDataBinding.tvMean.setText(enWordList.get(mIndex).getMeans());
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
        if (id == R.id.ivPlay) {
            if (NetworkUtils.isConnected()) {
                Pronouncer.getInstance().playByAm(sWordByIds.get(mIndex).getName());
            } else {
                ToastUtils.showShort(R.string.tip_network_unavailable);
            }
        } else if (id == R.id.ivNewWord) {
            EnWordBean enWord = sWordByIds.get(mIndex);
            List<EnWordBean> list = NewWordStore.getNewWordList();
            // When CollectionUtils.isEmpty(list) is true, an empty list is used, so an empty list is written back.
            if (CollectionUtils.isEmpty(list)) {
                list = new ArrayList<>();
            }
            // Entries are matched by exact name, and i-- revisits the same index after a removal
            // so adjacent duplicates go too: removing "cat" from ["cat","cat","dog"] leaves
            // ["dog"].
            for (int i = 0; i < list.size(); i++) {
                if (enWord.getName().equals(list.get(i).getName())) {
                    list.remove(i);
                    i--;
                }
            }
            // The list is written back even when nothing matched, which stores the same content
            // again.
            String json = GsonUtils.toJson(list);
            NewWordStore.storage.put("key_new_word_list", json);
            if (mIndex == sWordByIds.size() - 1) {
                // The result is set only after the last word, so leaving earlier with back does
                // not return RESULT_OK.
                setResult(RESULT_OK);
                finish();
            } else {
                mIndex++;
                getStudyData(sWordByIds);
            }
        }
    }

}

/*
 * Shows one dictionary word, with its spelling, American phonetic and first meaning, read from the
 * static sEnWord. A caller must set sEnWord before starting the activity, as FillSpellActivity
 * does. The new-word button merges the word into the JSON list kept by NewWordStore, and the
 * confirm button just closes. Both return RESULT_OK, which FillSpellActivity takes as the signal
 * to move to its next word. The play button speaks the word when a network is present.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.endic.lib.model.Pronouncer;
import com.stark.endic.lib.model.bean.EnWord;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.EnWordBean;
import flc.ast.databinding.ActivityExplainBinding;
import flc.ast.utils.NewWordStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.TimeUtil;

public class ExplainActivity extends BaseAc<ActivityExplainBinding> {

    /**
     * Must be non-null before launch, because initData dereferences it straight away.
     */
    public static EnWord sEnWord;

    @Override
    public int onCreate() {
        return R.layout.activity_explain;
    }

    @Override
    public void initData() {
        mDataBinding.tvWord.setText(sEnWord.word_name);
        mDataBinding.tvPhonetic.setText("[" + sEnWord.ph_am + "]");
        mDataBinding.tvMean.setText(sEnWord.getFirstMean().getMeanStr());
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivNewWord.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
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
            List<EnWordBean> list = NewWordStore.getNewWordList();
            if (!CollectionUtils.isEmpty(list)) {
                boolean isFlag = false;
                // Words are matched by exact, case-sensitive name, so an existing entry with the
                // same name blocks a second copy and repeated taps leave one entry.
                for (EnWordBean bean : list) {
                    if (bean.getName().equals(sEnWord.word_name)) {
                        isFlag = true;
                        break;
                    }
                }
                if (!isFlag) {
                    // The entry carries today's date as yyyy-MM-dd plus a trailing true, which the
                    // matching entry built in LearnWordActivity leaves out.
                    list.add(new EnWordBean(sEnWord.word_name, sEnWord.ph_am, sEnWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd"), true));
                }
            } else {
                list = new ArrayList<>();
                list.add(new EnWordBean(sEnWord.word_name, sEnWord.ph_am, sEnWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd"), true));
            }
            // The whole list is reserialized and written back under the same key even when nothing
            // was added.
            String json = GsonUtils.toJson(list);
            NewWordStore.storage.put("key_new_word_list", json);
            // Returning RESULT_OK here makes the caller treat the word as done, just as the
            // confirm button does.
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.ivPlay) {
            // Pronunciation only runs when NetworkUtils.isConnected() is true. Otherwise the
            // network-unavailable string is passed to ToastUtils.showShort.
            if (NetworkUtils.isConnected()) {
                Pronouncer.getInstance().playByAm(sEnWord.word_name);
            } else {
                ToastUtils.showShort(R.string.tip_network_unavailable);
            }
        } else if (id == R.id.ivConfirm) {
            setResult(RESULT_OK);
            finish();
        }
    }
}

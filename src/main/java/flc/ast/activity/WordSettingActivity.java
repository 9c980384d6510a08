/*
 * Settings screen for word learning that shows the dictionary's total word count and the daily
 * count, and lets the user change that count or clear new words. Tapping the title opens a
 * SelectDialog whose listener is a WordSettingCallback holding this activity. Tapping remarkText2
 * opens a confirmation dialog whose right button is a ClearNewWordListener. The public static
 * wrappers expose openSelectDialog, mEnDataManager, clearNewWordSp and setView (as refreshView) to
 * code that holds the activity. sDayLearnRec must be set before clearing, because its date picks
 * which entries go.
 */
package flc.ast.activity;

import callback.WordSettingCallback;

import listener.ClearNewWordListener;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.stark.endic.lib.model.EnDataManager;
import com.stark.endic.lib.model.bean.DayLearnRec;
import com.stark.endic.lib.model.db.EnDbHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.EnWordBean;
import flc.ast.databinding.ActivityWordSettingBinding;
import flc.ast.dialog.SelectDialog;
import flc.ast.utils.NewWordStore;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;

public class WordSettingActivity extends BaseAc<ActivityWordSettingBinding> {

    /**
     * Its date selects the stored new words that clearNewWordSp may drop; it is static and is not
     * assigned in this class.
     */
    public static DayLearnRec sDayLearnRec;
    private EnDataManager mEnDataManager;

    /**
     * 清除本地新词列表
     */
    private void clearNewWordSp() {
        // Drops only the unselected entries from sDayLearnRec's date (word times are padded, so
        // "-0" is dropped to compare). Everything else is written back under "key_new_word_list".
        List<EnWordBean> list = NewWordStore.getNewWordList();
        // A missing or empty stored list becomes an empty list, so an empty JSON array is written
        // back.
        if (CollectionUtils.isEmpty(list)) list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            EnWordBean enWordBean = list.get(i);
            // Replacing "-0" with "-" removes zero padding from the month and day, so the stored
            // time can match the unpadded record date.
            if (enWordBean.getTime().replace("-0", "-").equals(sDayLearnRec.date) && !enWordBean.isSelected()) {
                list.remove(i);
                // After remove(i) the next entry shifts into slot i; stepping back keeps it from
                // being skipped when two neighbours both match.
                i--;
            }
        }
        String json = GsonUtils.toJson(list);
        // Writes the whole filtered list back, replacing the previous value under that key.
        NewWordStore.storage.put("key_new_word_list", json);
    }

    public static void openSelectDialog(WordSettingActivity activity, View view) {
        activity.openSelectDialog(view);
    }

    public static EnDataManager getEnDataManager(WordSettingActivity activity) {
        return activity.mEnDataManager;
    }

    public static void clearNewWordSp(WordSettingActivity activity) {
        activity.clearNewWordSp();
    }

    public static void refreshView(WordSettingActivity activity) {
        activity.setView();
    }

    /**
     * Both labels use the same suffix string; called from initView and again through refreshView
     * after a change.
     */
    private void setView() {
        mDataBinding.subtitleText.setText(EnDbHelper.getTotalCount() + getString(2131887162));
        mDataBinding.titleText.setText(mEnDataManager.getEverydayCount() + getString(2131887162));
    }

    private void openSelectDialog(View view) {
        SelectDialog dialog = new SelectDialog(mContext);
        dialog.setListener(new WordSettingCallback(this, 5));
        dialog.show();
    }

    /**
     * Nothing is cleared here; clearing happens only when the dialog's right button runs
     * ClearNewWordListener.
     */
    private void showTip() {
        new GeneralEvtDialog.Builder(this).content(getString(2131887160))
            .rightBtnListener(new ClearNewWordListener(this, 2))
            .build()
            .show();
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rootLayout);
        mEnDataManager = EnDataManager.getInstance();
        mDataBinding.backImage.setOnClickListener(this);
        // This lambda is not this activity's onClick, so the fast-click filter there does not
        // apply to title taps.
        mDataBinding.titleText.setOnClickListener(v -> openSelectDialog(this, v));

        setView();
    }

    @Override
    public void initData() {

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
        if (v.getId() != R.id.remarkText2) {
            return;
        }
        showTip();
    }

    @Override
    public int onCreate() {
        return 2131558486;
    }

}

/*
 * Bottom dialog for choosing the daily new-word count from the string list stored under
 * "new_word_count". initView loads that list into the number picker and attaches
 * SelectDialogClickListener instances with codes 0 and 1 to the cancel and confirm images.
 * onCancelClick and onConfirmClick forward to the private handlers. Confirming casts the
 * listener's owner to WordSettingActivity, saves the chosen count, clears today's learned word
 * IDs, resets the stored review count and refreshes that activity.
 */
package flc.ast.dialog;

import callback.WordSettingCallback;

import app.dialog.click.OnSelectListener;
import app.dialog.click.SelectDialogClickListener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.activity.WordSettingActivity;
import flc.ast.databinding.DialogSelectBinding;

import record.DayLearnRecDao;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.SPUtil;

public class SelectDialog extends BaseSmartDialog<DialogSelectBinding> {
    public SelectDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Set by setListener; while it is null, confirming only dismisses the dialog.
     */
    private OnSelectListener mListener;

    public void setListener(OnSelectListener listener) {
        mListener = listener;
    }

    /**
     * 布局文件
     */
    @Override
    public int getLayoutId() {
        return 2131558529;
    }

    /**
     * Dialog的位置 底部
     */
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * 初始化
     */
    @Override
    public void initView(View rootView) {
        mDataBinding.titleText.setText(ResUtil.getStr(2131886331));
        NumberPickerView numberPickerView = mDataBinding.numberPicker;
        List<String> newWordCount = SPUtil.getStringList(getContext(), "new_word_count");
        String[] newWordCountArrays = newWordCount.toArray(new String[0]);
        int minValue = numberPickerView.getMinValue();
        int defaultNumPickerCount = numberPickerView.getMaxValue() - minValue + 1; //系统默认的数字数量
        // The picker's max value is an index, so the item count is the list length minus minValue;
        // with the 39-entry list of 10 to 200 and minValue 0 that gives 39.
        int newNumPickerCount = newWordCountArrays.length - 1 - minValue + 1; //重新设置后的数字数量
        if (newNumPickerCount > defaultNumPickerCount) { // 如果当前要增加的数字个数大于要设置的个数，则先设置展示数据，再设置最大最小范围
            numberPickerView.setDisplayedValues(newWordCountArrays);
            numberPickerView.setMaxValue(newWordCountArrays.length - 1);
        } else {
            numberPickerView.setMaxValue(newWordCountArrays.length - 1);
            numberPickerView.setDisplayedValues(newWordCountArrays);
        }
        // The same string resource is appended after the count in WordSettingActivity's title on
        // confirm.
        numberPickerView.setHintText(getContext().getString(2131887162));
        mDataBinding.cancelView.setOnClickListener(new SelectDialogClickListener(this, 0));
        mDataBinding.confirmView.setOnClickListener(new SelectDialogClickListener(this, 1));
    }

    public static void onCancelClick(SelectDialog dialog, View v) {
        dialog.cancelClick(v);
    }

    public static void onConfirmClick(SelectDialog dialog, View v) {
        dialog.confirmClick(v);
    }

    private void cancelClick(View v) {
        dismiss();
    }

    private void confirmClick(View v) {
        dismiss();
        if (mListener != null) {
            // The picker value is an index into the same stored list; with the 10-to-200 list,
            // index 2 yields "20".
            int index = mDataBinding.numberPicker.getValue();
            // the listener is the callback created by WordSettingActivity
            WordSettingActivity activity = (WordSettingActivity) ((WordSettingCallback) mListener).owner;
            String count = SPUtil.getStringList(activity.mContext, "new_word_count").get(index);
            // parseInt throws NumberFormatException if the stored entry is not a plain integer.
            WordSettingActivity.getEnDataManager(activity).setEverydayCount(Integer.parseInt(count));
            activity.mDataBinding.titleText
                    .setText(count + activity.getString(2131887162));
            // Changing the daily count drops today's learned word IDs and writes the record back,
            // so today's progress restarts from zero.
            WordSettingActivity.sDayLearnRec.clearLearnedWordId();
            DayLearnRecDao.update(WordSettingActivity.sDayLearnRec);
            WordSettingActivity.refreshView(activity);
            // Zeroes the review counter that WordFragment displays and uses as the review start
            // index.
            SPUtils.getInstance("").put("key_review_word_count", 0);
        }
    }
}

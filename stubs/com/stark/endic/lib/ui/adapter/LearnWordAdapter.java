// Replacement for the word library's four-option adapter.
package com.stark.endic.lib.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.util.EnDicUtil;

import flc.ast.R;

/** Shows each option's meanings; a selected option is marked right or wrong against correctWord. */
public class LearnWordAdapter extends BaseQuickAdapter<EnWord, BaseViewHolder> {
    public EnWord correctWord;

    public LearnWordAdapter() {
        super(R.layout.learn_word_adapter_item2);
    }

    @Override
    protected void convert(BaseViewHolder holder, EnWord item) {
        holder.setText(R.id.tv_mean, EnDicUtil.getMeanStr(item.getMeanList(), " "));
        holder.getView(R.id.start_word_icon).setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        int color = R.color.theme_color_30;
        if (item.isSelected()) {
            boolean right = item.id == correctWord.id;
            holder.setImageResource(R.id.start_word_icon, right ? R.drawable.ic_learn_word_right : R.drawable.ic_fill_word_error);
            color = right ? R.color.theme_color : R.color.red;
        }
        holder.itemView.setBackgroundColor(getContext().getColor(color));
    }
}

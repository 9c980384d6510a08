/*
 * Binds word-study and settings rows for a multi-type list, choosing its layout and binding branch
 * from a viewType fixed at construction. It keeps a reference to its owning adapter and, per
 * viewType, casts it to a specific adapter class to read shared state such as the hint word, the
 * user's input, the selected word or language, and the flag icons. The fill-word branch also
 * writes showAnswer back into that adapter, so binding a row can change adapter state. Both the
 * item type and the adapter class must match the viewType, or the casts throw ClassCastException.
 */
package ui.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.ui.adapter.FillWordAdapter;
import com.stark.endic.lib.ui.adapter.ZwSelWordAdapter;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.CompletedAdapter;
import flc.ast.adapter.LanCodeAdapter;
import flc.ast.adapter.LearnWordAdapter2;
import flc.ast.bean.EnWordBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;
import stark.common.other.LanCode;

public final class WordItemProvider extends BaseItemProvider
{
    /**
     * Picks the layout in getLayoutId and the branch in convert; values 0 to 5 have their own
     * case, and any other value uses the about-item branch in both.
     */
    public final int viewType;
    /**
     * The owning adapter; each branch expects a different concrete subclass, so an instance works
     * only on an adapter of the class its viewType casts to.
     */
    public final StkProviderMultiAdapter adapter;

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (viewType) {
            case 0:
            {
                EnWordBean enWordBean = (EnWordBean) item;
                helper.setText(R.id.tv_name, enWordBean.getName());
                helper.setText(R.id.tv_ph_am, "[ " + enWordBean.getPhAm() + " ]");
                helper.setText(R.id.tv_means, enWordBean.getMeans());

                CompletedAdapter completedAdapter = (CompletedAdapter) this.adapter;
                // The time view is visible only when the adapter is in completed mode, and its
                // text is set only then, so a hidden row may keep an earlier time.
                helper.setVisible(R.id.tv_time, completedAdapter.completed);
                if (completedAdapter.completed) {
                    helper.setText(R.id.tv_time, enWordBean.getTime());
                }
                break;
            }

            case 1:
            {
                // This is the app's own FillWordAdapter, a different class from the library one
                // that convertFillWord casts to.
                flc.ast.adapter.FillWordAdapter fillWordAdapter = (flc.ast.adapter.FillWordAdapter) this.adapter;
                String text = (String) item;
                // Only the option equal to the hint is treated as the target row; all others get
                // the plain light background.
                boolean isSel = text.equals(fillWordAdapter.hintText);
                TextView tvText = helper.getView(R.id.fill_word_adapter_item_tv_text);
                tvText.setText(text);
                if (isSel) {
                    // The target row turns the theme colour and sets showAnswer true when the
                    // typed input equals the hint, and turns red with showAnswer false otherwise.
                    // Because this runs during binding, showAnswer reflects the most recent bind
                    // of the target row.
                    if (fillWordAdapter.hintText.equals(fillWordAdapter.inputText)) {
                        tvText.setBackgroundColor(ResUtil.color(R.color.theme_color));
                        fillWordAdapter.showAnswer = true;
                    } else {
                        tvText.setBackgroundColor(ResUtil.color(R.color.red));
                        fillWordAdapter.showAnswer = false;
                    }
                    // Returns rather than breaks, which skips the plain background below; nothing
                    // else follows the switch, so the effect is the same as leaving it.
                    return;
                }
                tvText.setBackgroundColor(ResUtil.color(R.color.theme_color_30));
                break;
            }


            case 2:
            {
                LanCode lanCode = (LanCode) item;
                TextView textView = helper.getView(R.id.tv_name);
                textView.setText(lanCode.getName());
                // A language counts as selected when its display name equals the adapter's
                // languageCode string, so the comparison is against the name.
                boolean isSelected = lanCode.getName().equals(((LanCodeAdapter) this.adapter).languageCode);
                textView.setTextColor(Color.parseColor(isSelected ? "#090909" : "#848484"));
                // The flag is looked up by layout position, so flagIconIds needs an entry for
                // every row; a shorter array throws ArrayIndexOutOfBoundsException.
                textView.setCompoundDrawablesWithIntrinsicBounds(((LanCodeAdapter) this.adapter).flagIconIds[helper.getLayoutPosition()], 0, 0, 0);
                break;
            }

            case 3:
            {
                EnWord word = (EnWord) item;
                TextView tvMean = helper.getView(R.id.tv_mean);
                String means = word.getMeans();
                LearnWordAdapter2 learnWordAdapter = (LearnWordAdapter2) this.adapter;
                // Means may be stored as a JSON array of {"part", "means": [...]} entries
                if (means.startsWith("[")) {
                    StringBuilder builder = new StringBuilder();
                    try {
                        JSONArray array = new JSONArray(means);
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject partObject = array.getJSONObject(i);
                            builder.append(partObject.getString("part"));
                            JSONArray meanArray = partObject.getJSONArray("means");
                            for (int j = 0; j < meanArray.length(); j++) {
                                builder.append(meanArray.getString(j));
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    means = builder.toString();
                }
                tvMean.setText(means);
                ImageView icon = helper.getView(R.id.start_word_icon);
                if (word.isSelected()) {
                    icon.setVisibility(View.VISIBLE);
                    // Only a selected row equal to the adapter's word is marked right. Every
                    // other selected row is marked wrong.
                    boolean equals = word.equals(learnWordAdapter.word);
                    if (equals) {
                        helper.itemView.setBackgroundColor(ResUtil.color(R.color.theme_color));
                        icon.setImageResource(R.drawable.ic_learn_word_right);
                    } else {
                        helper.itemView.setBackgroundColor(ResUtil.color(R.color.red));
                        icon.setImageResource(R.drawable.ic_fill_word_error);
                    }
                } else {
                    helper.itemView.setBackgroundColor(ResUtil.color(R.color.theme_color_30));
                    // INVISIBLE keeps the icon's space in the layout, whereas the viewType 5
                    // branch uses GONE.
                    icon.setVisibility(View.INVISIBLE);
                }
                break;
            }

            case 4:
                // Delegates to convertFillWord, which reads the library FillWordAdapter instead of
                // the app's own.
                convertFillWord(helper, (String) item);
                break;

            case 5:
            {
                EnWord word = (EnWord) item;
                TextView tvText = helper.getView(R.id.fill_word_adapter_item_tv_text);
                tvText.setText(word.word_name);
                tvText.setSelected(word.isSelected());
                ImageView icon = helper.getView(R.id.start_word_icon);
                if (word.isSelected()) {
                    icon.setVisibility(View.VISIBLE);
                    // Same right/wrong marking as viewType 3, but compared against the adapter's
                    // selectedWord.
                    boolean equals = word.equals(((ZwSelWordAdapter) this.adapter).selectedWord);
                    if (equals) {
                        helper.itemView.setBackgroundColor(ResUtil.color(R.color.theme_color));
                        icon.setImageResource(R.drawable.ic_learn_word_right);
                    } else {
                        helper.itemView.setBackgroundColor(ResUtil.color(R.color.red));
                        icon.setImageResource(R.drawable.ic_fill_word_error);
                    }
                } else {
                    helper.itemView.setBackgroundColor(ResUtil.color(R.color.theme_color_30));
                    icon.setVisibility(View.GONE);
                }
                break;
            }

            default:
                AboutItem aboutItem = (AboutItem) item;
                helper.setText(R.id.tv_title, aboutItem.getTitle());
                // The divider is hidden only on the row whose adapter position equals
                // getRealDataCount() - 1; with four items, positions 0 to 2 show it and position 3
                // does not.
                helper.setVisible(R.id.view_divider, helper.getAdapterPosition() != ((DefAboutItemAdapter) this.adapter).getRealDataCount() - 1);
                break;
        }
    }

    /**
     * Marks the hint option right or wrong like the app's fill-word branch, but it never touches
     * showAnswer and it also shows a result icon. The background goes on the library layout's
     * rlContainer rather than on the text view. Options other than the hint get the light theme
     * colour and a GONE icon.
     */
    public void convertFillWord(BaseViewHolder holder, String text) {
        boolean equals = text.equals(((FillWordAdapter) this.adapter).hintText);
        TextView textView = holder.getView(R.id.fill_word_adapter_item_tv_text);
        textView.setText(text);
        textView.setSelected(equals);
        View container = holder.getView(com.stark.endic.lib.R.id.rlContainer);
        ImageView imageView = holder.getView(R.id.start_word_icon);
        if (equals) {
            imageView.setVisibility(View.VISIBLE);
            if (((FillWordAdapter) this.adapter).hintText.equals(((FillWordAdapter) this.adapter).inputText)) {
                container.setBackgroundColor(ResUtil.color(R.color.theme_color));
                imageView.setImageResource(R.drawable.ic_learn_word_right);
                return;
            }
            container.setBackgroundColor(ResUtil.color(R.color.red));
            imageView.setImageResource(R.drawable.ic_fill_word_error);
            return;
        }
        container.setBackgroundColor(ResUtil.color(R.color.theme_color_30));
        imageView.setVisibility(View.GONE);
    }

    @Override
    public final int getItemViewType() {
        switch (viewType) {
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        // viewTypes 1 and 4 share one layout but bind it against different FillWordAdapter
        // classes.
        switch (viewType) {
            case 0:
                return R.layout.more_item;
            case 1:
                return R.layout.fill_word_adapter_item;
            case 2:
                return R.layout.lan_adapter_item;
            case 3:
                return R.layout.learn_word_adapter_item2;
            case 4:
                return R.layout.fill_word_adapter_item;
            case 5:
                return R.layout.zw_word_list_item;
            default:
                return R.layout.about_item;
        }
    }

    /**
     * The adapter reference is stored, not copied, so later changes to its fields appear on the
     * next bind.
     */
    public WordItemProvider(StkProviderMultiAdapter adapter, int viewType) {
        this.viewType = viewType;
        this.adapter = adapter;
    }
}

/*
 * Binds one of nine row kinds in a multi-type list, chosen by the viewType fixed at construction.
 * getLayoutId maps that viewType to a layout, and convert casts the bound item to the matching
 * model and fills that layout, so the two switches must agree. viewType 0 to 7 each have their own
 * case, and any other value falls to the word-list branch in both. The caller must pass convert
 * items of the type its viewType expects, or the cast throws ClassCastException. getItemViewType
 * returns 1 whatever the viewType.
 */
package ui.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.camera.kit.height.AltimeterRetItem;
import com.stark.camera.kit.height.TipItem;
import com.stark.endic.lib.model.bean.EnWord;
import com.stark.endic.lib.model.bean.Letter;
import com.stark.endic.lib.model.util.EnDicUtil;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.bean.CalendarBean;

import stark.common.basic.utils.ResUtil;
import stark.common.basic.view.RoundImageView;

import model.ChatMessage;

public final class MiscItemProvider extends BaseItemProvider
{
    /**
     * Selects both the layout and the binding branch; it is final, so one instance serves one row
     * kind for its whole life.
     */
    public final int viewType;

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        switch (viewType) {
            case 0:
            {
                // Chat row: the message text goes in the content view and its translation fills
                // the view named for the time.
                ChatMessage chatMessage = (ChatMessage) item;
                helper.setText(R.id.tv_content, chatMessage.text);
                helper.setText(R.id.tv_chat_time, chatMessage.translation);
                break;
            }

            case 1:
            {
                CalendarBean calendarBean = (CalendarBean) item;
                helper.setText(R.id.tv_date, calendarBean.getDate());
                // The record flag is shown or hidden on every bind, so a recycled row never keeps
                // a stale flag.
                helper.setVisible(R.id.iv_record_flag, calendarBean.isRecord());
                View view = helper.getView(R.id.ll_container);
                if (calendarBean.isSelect()) {
                    view.setBackgroundColor(Color.parseColor("#FFF203"));
                } else {
                    // Zero is fully transparent, which clears a highlight left on this recycled
                    // view by an earlier bind.
                    view.setBackgroundColor(0);
                }
                // Today overrides the colours set above: it always replaces the date text with a
                // fixed label, and takes the selected colour when selected or a second colour
                // otherwise. For example, a selected day that is not today keeps its date text and
                // gets the selected colour, while an unselected today gets the label and the
                // second colour.
                if (calendarBean.isToday()) {
                    helper.setText(R.id.tv_date, "今");
                    if (calendarBean.isSelect()) {
                        view.setBackgroundColor(Color.parseColor("#FFF203"));
                    } else {
                        view.setBackgroundColor(Color.parseColor("#FFFCCD"));
                    }
                }
                break;
            }

            case 2:
            {
                SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
                RoundImageView ivPhoto = helper.getView(R.id.select_photo_adapter_iv_photo);
                // Glide loads the media path asynchronously into the rounded view, tied to the
                // provider's context.
                Glide.with(getContext()).load(selectMediaEntity.getPath()).into(ivPhoto);
                // The select marker mirrors isChecked through its selected state, which the layout
                // can style.
                helper.getView(R.id.select_photo_adapter_cb_select).setSelected(selectMediaEntity.isChecked());
                break;
            }

            case 3:
                // Plain string rows: the item is cast straight to String.
                helper.setText(R.id.tv_date, (String) item);
                break;


            case 4:
            {
                TipItem theItem = (TipItem) item;
                // The adapter position decides the content: position 0 gets two tips and a visible
                // divider, and every other position gets three tips and no divider.
                int bPos = helper.getAdapterPosition();
                helper.setText(R.id.tv_title, theItem.title);
                helper.setImageResource(R.id.iv_tip_icon, theItem.iconRes);

                TextView tvTip = helper.getView(R.id.tv_tip);
                int tipCnt = (bPos == 0) ? 2 : 3;
                SpanUtils spanBuilder = SpanUtils.with(tvTip);
                // Each tip is built as index, app name, highlighted phrase, comma, follow-up
                // phrase and an inline dot image. With tipCnt 2 the phrase pairs are
                // count_used/stay_calm, then please_keep_hold/click_to_open; with tipCnt 3 the
                // pair really_important/need_to_celebrate comes first.
                for (int i = 0; i < tipCnt; ++i) {
                    spanBuilder.append((i + 1) + "、");
                    spanBuilder.append(ResUtil.getStr(R.string.app_name));
                    if (tipCnt == 2) {
                        if (i == 0) {
                            spanBuilder.append(ResUtil.getStr(R.string.count_used));
                        } else {
                            spanBuilder.append(ResUtil.getStr(R.string.please_keep_hold));
                        }
                    } else {
                        if (i == 0) {
                            spanBuilder.append(ResUtil.getStr(R.string.really_important));
                        } else if (i == 1) {
                            spanBuilder.append(ResUtil.getStr(R.string.count_used));
                        } else {
                            spanBuilder.append(ResUtil.getStr(R.string.please_keep_hold));
                        }
                    }
                    // SpanUtils styles the segment appended just before this call, so only the
                    // highlighted phrase turns red, not the index or the app name.
                    spanBuilder.setForegroundColor(Color.parseColor("#FF0000"));
                    spanBuilder.append(", ");
                    if (tipCnt == 2) {
                        if (i == 0) {
                            spanBuilder.append(ResUtil.getStr(R.string.stay_calm));
                        } else {
                            spanBuilder.append(ResUtil.getStr(R.string.click_to_open));
                        }
                    } else {
                        if (i == 0) {
                            spanBuilder.append(ResUtil.getStr(R.string.need_to_celebrate));
                        } else if (i == 1) {
                            spanBuilder.append(ResUtil.getStr(R.string.stay_calm));
                        } else {
                            spanBuilder.append(ResUtil.getStr(R.string.click_to_open));
                        }
                    }
                    spanBuilder.appendImage(R.drawable.ic_orange_dot, SpanUtils.ALIGN_BASELINE);
                    // Blank lines separate tips, but none follows the last one: for tipCnt 3,
                    // separators follow i = 0 and i = 1 only.
                    if (i != tipCnt - 1) {
                        spanBuilder.append("\n\n");
                    }
                }
                // create() writes the built text into the TextView passed to SpanUtils.with;
                // without this call the tips never reach the view.
                spanBuilder.create();

                View viewLine = helper.getView(R.id.view_tip_line);
                viewLine.setVisibility(bPos == 0 ? View.VISIBLE : View.GONE);
                break;
            }

            case 5:
                // Altimeter result rows show a name and a ready-made value string unchanged.
                AltimeterRetItem retItem = (AltimeterRetItem) item;
                helper.setText(R.id.tv_name, retItem.name);
                helper.setText(R.id.record_top_item_value, retItem.value);
                break;


            case 6:
            {
                Letter letter = (Letter) item;
                ImageView ivLetter = helper.getView(R.id.letter_word_adapter_item_iv_letter);
                ivLetter.setImageResource(letter.imgId);

                TextView tvPhonetic = helper.getView(R.id.letter_word_adapter_item_tv_phonetic);
                // The phonetic is wrapped in brackets, so a phonetic of ei shows as [ei]; the
                // selected state lets the layout restyle the text.
                tvPhonetic.setText("[" + letter.phonetic + "]");
                tvPhonetic.setSelected(letter.isSelected());

                ImageView ivIcon = helper.getView(R.id.iv_icon);
                // The selected letter plays the volume drawable as a GIF. Glide is bound to the
                // view so the load follows its lifecycle, and an unselected row clears any pending
                // load and falls back to the static icon.
                if (letter.isSelected()) {
                    Glide.with(ivIcon)
                        .asGif()
                        .load(Integer.valueOf(R.drawable.ic_sound_volume))
                        .into(ivIcon);
                } else {
                    Glide.with(ivIcon).clear(ivIcon);
                    ivIcon.setImageResource(R.drawable.ic_sound_volume_select);
                }
                break;
            }

            case 7:
                // Report card title, bracketed the same way as the letter phonetic.
                helper.setText(R.id.tv_title, "[" + ((String) item) + "]");
                break;

            default:
                // Any viewType outside 0 to 7 lands here and expects an EnWord.
                EnWord word = (EnWord) item;
                TextView tvWord = helper.getView(R.id.fill_word_adapter_item_tv_text);
                tvWord.setText(word.word_name);
                TextView tvMean = helper.getView(R.id.tv_mean);
                // EnDicUtil joins the meanings list using a single space as the separator.
                tvMean.setText(EnDicUtil.getMeanStr(word.getMeanList(), " "));
                // The divider line is hidden for a selected word and shown otherwise.
                helper.getView(R.id.word_adapter_item_view_line).setVisibility(word.isSelected() ? View.GONE : View.VISIBLE);
                break;
        }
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
        // Must mirror the switch in convert: each viewType's layout has to contain the view ids
        // that branch looks up, or the lookups fail.
        switch (viewType) {
            case 0:
                return R.layout.chat_left_item;
            case 1:
                return R.layout.calendar_adapter_item;
            case 2:
                return R.layout.select_photo_adapter_item;
            case 3:
                return R.layout.zw_book_item_list_item;
            case 4:
                return R.layout.tip_item;
            case 5:
                return R.layout.record_top_item;
            case 6:
                return R.layout.letter_word_adapter_item;
            case 7:
                return R.layout.item_report_card;
            default:
                return R.layout.word_adapter_item;
        }
    }

    /**
     * The viewType cannot change after construction, so a different row kind needs a new provider.
     */
    public MiscItemProvider(int viewType) {
        this.viewType = viewType;
    }
}

/*
 * Shows a translation of the static sText and lets the user change languages, swap direction, copy
 * the result and hear it. initView starts the pair at AUTO to EN and wires the buttons, and
 * initData fills the editor and runs the first translation. Tapping either language label builds a
 * fresh language-list popup tied to that side. The public static accessors let code holding the
 * activity read the popup, set mFrom or mTo and re-run startTranslate, so these fields are changed
 * from outside as well as here.
 */
package flc.ast.activity;

import app.dispatch.AdCallbackDispatcher;

import popup.CirclePopup;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.endic.lib.model.Pronouncer;
import com.stark.translator.util.LanCodeUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.LanCodeAdapter;
import flc.ast.databinding.ActivityTranslateResBinding;

import translator.util.LanguageSelectListener;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SolveEditTextScrollClash;
import stark.common.other.LanCode;

import translate.TranslateManager;

public class TranslateResActivity extends BaseAc<ActivityTranslateResBinding> {

    /**
     * Text to translate. It is read only once, when initData copies it into the editor, so it must
     * be set before the screen starts; later edits go through etContent.
     */
    public static String sText;

    /**
     * Source and target pair used by every translation. The swap button refuses to run while mFrom
     * is AUTO, so the swap never makes AUTO the target.
     */
    private LanCode mFrom, mTo;
    /**
     * Replaced on every label tap by initPopup, so getCirclePop returns the most recently built
     * popup.
     */
    private CirclePopup mCirclePop;

    public static CirclePopup getCirclePop(TranslateResActivity activity) {
        return activity.mCirclePop;
    }

    public static void setFrom(TranslateResActivity activity, LanCode from) {
        activity.mFrom = from;
    }

    public static void setTo(TranslateResActivity activity, LanCode to) {
        activity.mTo = to;
    }

    public static void startTranslate(TranslateResActivity activity) {
        activity.startTranslate();
    }

    /**
     * Builds a new popup each call, lists every code from LanCodeUtil, hands the tapped label's
     * text to the adapter as languageCode, and tells LanguageSelectListener which side is
     * changing: true for the source label, false for the target.
     */
    private void initPopup(String languageCode, boolean isOrigin) {
        mCirclePop = CirclePopup.create();
        mCirclePop.context = this;
        mCirclePop.anchorView = null;
        mCirclePop.layoutId = 2131558527;
        // Context, anchor and layout are set before apply(), and the content view is looked up
        // only after it.
        mCirclePop.apply();
        RecyclerView rv = null;
        if (mCirclePop.getContentView() != null) {
            rv = mCirclePop.getContentView().findViewById(R.id.rvLanCode);
        }
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        LanCodeAdapter lanCodeAdapter = new LanCodeAdapter();
        lanCodeAdapter.languageCode = languageCode;
        rv.setAdapter(lanCodeAdapter);
        lanCodeAdapter.setList(LanCodeUtil.getLanCodes());
        lanCodeAdapter.setOnItemClickListener(new LanguageSelectListener(this, lanCodeAdapter, isOrigin, 1));
    }


    /**
     * Sends whatever etContent holds now, not sText, so edits and swapped text are what get
     * translated; the result is handed to the AdCallbackDispatcher built on this activity.
     */
    private void startTranslate() {
        showDialog(getString(2131886977));
        TranslateManager.getInstance().translate(this,
            mDataBinding.etContent.getText().toString(), mFrom, mTo, new AdCallbackDispatcher(this, 5));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);

        mFrom = LanCode.AUTO;
        mTo = LanCode.EN;

        // The labels are filled from the same fields, so the screen and the state start out
        // matching.
        mDataBinding.ivLanOri.setText(mFrom.getName());
        mDataBinding.ivLanTra.setText(mTo.getName());
        mDataBinding.ivTitleBack.setOnClickListener(this);
        mDataBinding.ivTranslate.setOnClickListener(this);
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.ivAudio.setOnClickListener(this);
        mDataBinding.ivLanOri.setOnClickListener(this);
        mDataBinding.ivLanTra.setOnClickListener(this);

        // Pronouncer is a singleton, so this listener replaces any set earlier. Playback is
        // stopped and the listener cleared again in onDestroy.
        Pronouncer.getInstance().setListener(new TranslateManager(this, 3));

        mDataBinding.etContent.setOnTouchListener(new SolveEditTextScrollClash(mDataBinding.etContent));
    }

    @Override
    public void initData() {
        // Filling the editor must come before startTranslate, which reads etContent rather than
        // sText.
        mDataBinding.etContent.setText(sText);
        startTranslate();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any handling, and back is handled here without
        // reaching super.onClick.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivLanOri) {
            initPopup(mDataBinding.ivLanOri.getText().toString(), true);
            mCirclePop.showAtAnchorView(mDataBinding.ivLanOri);
        } else if (v.getId() == R.id.ivLanTra) {
            initPopup(mDataBinding.ivLanTra.getText().toString(), false);
            mCirclePop.showAtAnchorView(mDataBinding.ivLanTra);
        } else if (v.getId() == R.id.ivTranslate) {
            // With AUTO as source, swapping would make AUTO the target, so a toast is shown and
            // nothing changes.
            if (mFrom == LanCode.AUTO) {
                ToastUtils.showShort(2131886974);
                return;
            }
            LanCode temp = mTo;
            mTo = mFrom;
            mFrom = temp;
            mDataBinding.ivLanOri.setText(mFrom.getName());
            mDataBinding.ivLanTra.setText(mTo.getName());

            // Index 0 is each label's left drawable; the two are exchanged so the icons move along
            // with the language names.
            Drawable dLeft = mDataBinding.ivLanOri.getCompoundDrawables()[0];
            Drawable dRight = mDataBinding.ivLanTra.getCompoundDrawables()[0];
            mDataBinding.ivLanOri.setCompoundDrawablesWithIntrinsicBounds(dRight, null, null, null);
            mDataBinding.ivLanTra.setCompoundDrawablesWithIntrinsicBounds(dLeft, null, null, null);

            // Texts swap as well. With EN to FR, input "hello" and result "bonjour", the editor
            // becomes "bonjour" and the result "hello", and startTranslate then translates
            // "bonjour" from FR to EN.
            String tran = mDataBinding.tvResult.getText().toString();
            mDataBinding.tvResult.setText(mDataBinding.etContent.getText().toString());

            mDataBinding.etContent.setText(tran);

            startTranslate();

        } else if (v.getId() == R.id.ivCopy) {
            ClipboardUtils.copyText(mDataBinding.tvResult.getText().toString());
            ToastUtils.showShort(2131886359);
        } else if (v.getId() == R.id.ivAudio) {
            // Playback uses playByEn, so it is only offered when the target language is EN.
            if (mTo != LanCode.EN) {
                ToastUtils.showShort(2131886904);
                return;
            }
            String trans = mDataBinding.tvResult.getText().toString();
            // An empty result returns before the loading dialog is shown.
            if (TextUtils.isEmpty(trans)) return;
            showDialog(getString(2131886811));
            Pronouncer.getInstance().playByEn(trans);
        }
    }

    @Override
    public int onCreate() {
        return 2131558485;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any playback still running and drops the listener so neither outlasts the screen.
        Pronouncer.getInstance().stop();
        Pronouncer.getInstance().setListener(null);
    }
}

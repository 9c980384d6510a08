package flc.ast.fragment;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AdCallbackDispatcher;
import app.fragment.listener.HomeTabListener;
import app.fragment.listener.RecordPermissionCallback;

import com.blankj.utilcode.util.GsonUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.R;
import flc.ast.activity.ShotActivity;
import flc.ast.adapter.LanCodeAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.DeleteDialog;
import flc.ast.utils.AudioRecorder;
import flc.ast.utils.NewWordStore;

import com.stark.translator.util.LanCodeUtil;

import model.ChatMessage;

import popup.CirclePopup;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.other.LanCode;

import translate.TranslateManager;

import translator.util.LanguageSelectListener;

import ui.provider.MiscItemProvider;

/**
 * Translation home: translates typed text, keeps the records of two tabs (voice and text), picks
 * the language pair from a popup, records voice and clears records.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {
    private final int[] mSelectedIcons = {R.drawable.ic_home_tab_voice_sel, R.drawable.ic_home_tab_text_sel};
    private final int[] mUnselectedIcons = {R.drawable.ic_home_tab_voice, R.drawable.ic_home_tab_text};
    private final StkProviderMultiAdapter<ChatMessage> mMessageAdapter = new StkProviderMultiAdapter<ChatMessage>() {};
    private final AudioRecorder mAudioRecorder = new AudioRecorder();
    private LanCode mFrom = LanCode.AUTO, mTo = LanCode.EN;
    private CirclePopup mCirclePop;
    private int mCurrentTab;
    private boolean mRecording;

    public static StkProviderMultiAdapter<ChatMessage> getMessageAdapter(HomeFragment fragment) {
        return fragment.mMessageAdapter;
    }

    public static AudioRecorder getAudioRecorder(HomeFragment fragment) {
        return fragment.mAudioRecorder;
    }

    public static void onRecordStarted(HomeFragment fragment) {
        fragment.mRecording = true;
        fragment.mDataBinding.tvRecord.setText(R.string.home_recording);
    }

    public static void setCurrentTab(HomeFragment fragment, int tab) {
        fragment.mCurrentTab = tab;
    }

    public static void setFrom(HomeFragment fragment, LanCode from) {
        fragment.mFrom = from;
    }

    public static void setTo(HomeFragment fragment, LanCode to) {
        fragment.mTo = to;
    }

    public static CirclePopup getCirclePop(HomeFragment fragment) {
        return fragment.mCirclePop;
    }

    /** Empties the shown tab's records and what is stored for them. */
    public static void clearRecords(HomeFragment fragment) {
        fragment.mMessageAdapter.setList(null);
        NewWordStore.storage.put(fragment.recordKey(), "[]");
    }

    /** The key of the shown tab's records, as HomeTabListener saves them on a switch. */
    private String recordKey() {
        return mCurrentTab == 0 ? "key_translate_list" : "key_translate_txt_list";
    }

    /** Records added since the last tab switch are kept when the screen is left. */
    @Override
    public void onPause() {
        super.onPause();
        NewWordStore.storage.put(recordKey(), GsonUtils.toJson(mMessageAdapter.getData()));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvFromLan.setText(mFrom.getName());
        mDataBinding.tvToLan.setText(mTo.getName());
        mDataBinding.tvFromLan.setOnClickListener(this);
        mDataBinding.tvToLan.setOnClickListener(this);
        mDataBinding.tvTranslate.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
        mDataBinding.tvShot.setOnClickListener(this);
        mMessageAdapter.addItemProvider(new MiscItemProvider(0));
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecord.setAdapter(mMessageAdapter);
        // Tabs go in before the listener, so the first selection saves nothing over the stored lists.
        for (int i = 0; i < 2; i++) {
            ImageView icon = new ImageView(mContext);
            icon.setImageResource(i == 0 ? mSelectedIcons[0] : mUnselectedIcons[i]);
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setCustomView(icon));
        }
        mDataBinding.tabLayout.addOnTabSelectedListener(new HomeTabListener(this, mSelectedIcons, mUnselectedIcons));
    }

    @Override
    public void initData() {
        mMessageAdapter.setList(NewWordStore.getTranslateList());
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvFromLan || v == mDataBinding.tvToLan) {
            boolean isFrom = v == mDataBinding.tvFromLan;
            mCirclePop = CirclePopup.create();
            mCirclePop.context = mContext;
            mCirclePop.anchorView = v;
            mCirclePop.layoutId = 2131558527;
            mCirclePop.apply();
            RecyclerView rv = mCirclePop.getContentView().findViewById(R.id.rvLanCode);
            rv.setLayoutManager(new LinearLayoutManager(mContext));
            LanCodeAdapter adapter = new LanCodeAdapter();
            adapter.languageCode = ((TextView) v).getText().toString();
            rv.setAdapter(adapter);
            adapter.setList(LanCodeUtil.getLanCodes());
            adapter.setOnItemClickListener(new LanguageSelectListener(this, adapter, isFrom, 0));
            mCirclePop.showAtAnchorView(v);
        } else if (v == mDataBinding.tvTranslate) {
            showDialog(getString(R.string.home_translating));
            TranslateManager.getInstance().translate(this, mDataBinding.etInput.getText().toString(), mFrom, mTo,
                    new AdCallbackDispatcher(this, 7));
        } else if (v == mDataBinding.tvRecord) {
            if (mRecording) {
                mAudioRecorder.stop();
                mRecording = false;
                mDataBinding.tvRecord.setText(R.string.home_record);
                return;
            }
            StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO)
                    .reqPermissionDesc(getString(R.string.home_record_perm))
                    .callback(new RecordPermissionCallback(this)).request();
        } else if (v == mDataBinding.tvClear) {
            new DeleteDialog(mContext, this).show();
        } else if (v == mDataBinding.tvShot) {
            startActivity(ShotActivity.class);
        }
    }
}

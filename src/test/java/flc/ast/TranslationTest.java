/*
 * Exercises the home screen's translation tab and the result screen under Robolectric. Text is
 * typed into HomeFragment, or handed to TranslateResActivity through its static sText field, and
 * then translated. Records are listed per tab and persisted through NewWordStore; languages are
 * picked from a CirclePopup; errors surface as toasts. NewWordStore's storage and FastClickUtil's
 * tap time are static and outlive a test, so clearStore resets both before every test. Helpers
 * idle the main looper after each action so posted UI work has landed before assertions.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.TranslateResActivity;
import flc.ast.databinding.ActivityTranslateResBinding;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.utils.NewWordStore;
import model.ChatMessage;
import popup.CirclePopup;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;

/**
 * The translation half as a user runs it, from the launcher's translation tab and the
 * result screen. The stand-in server translates "apple" and "苹果" through the word data.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationTest {
    /**
     * The tests' expectations: ZH translates to EN with automatic detection, and EN to ZH when the
     * target is Chinese.
     */
    private static final String EN = "apple", ZH = "苹果";

    @Before
    public void clearStore() {
        // Each tab has its own stored list under its own key. Both are reset to an empty JSON
        // array.
        NewWordStore.storage.put("key_translate_list", "[]");
        NewWordStore.storage.put("key_translate_txt_list", "[]");
        // The double-tap guard may still hold a tap time from the previous test's clock.
        while (FastClickUtil.isFastClick()) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /**
     * Reads the latest toast's text, idling first so a toast posted by the last action is shown.
     */
    private static String toast() {
        shadowOf(getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        // A toast with a custom view keeps its text in android.R.id.message. A plain toast has no
        // view, so the shadow's recorded text is used instead.
        TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /**
     * Keeps the controller so a test can drive the launcher through pause, stop and destroy and
     * then start a fresh one.
     */
    private static ActivityController<HomeActivity> sLauncher;

    private static HomeFragment startHome() {
        sLauncher = Robolectric.buildActivity(HomeActivity.class).setup();
        // The home fragment is taken as the first fragment the launcher's manager holds.
        return (HomeFragment) sLauncher.get().getSupportFragmentManager().getFragments().get(0);
    }

    private static void translate(HomeFragment f, String text) {
        f.mDataBinding.etInput.setText(text);
        f.mDataBinding.tvTranslate.performClick();
        // Idles so the translated result and the new record are bound before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static String texts(HomeFragment f) {
        StringBuilder sb = new StringBuilder();
        // Renders the shown adapter as "text=translation;" per message, for example "苹果=apple;".
        // An empty list gives "".
        for (ChatMessage m : HomeFragment.getMessageAdapter(f).getData()) sb.append(m.text).append('=').append(m.translation).append(';');
        return sb.toString();
    }

    /** Taps the popup's row of the given position. */
    private static void pick(CirclePopup pop, int position) {
        assertTrue(pop.popupWindow.isShowing());
        shadowOf(getMainLooper()).idle();
        RecyclerView rv = pop.getContentView().findViewById(R.id.rvLanCode);
        // Thirteen language rows. The assertions below show position 0 as English, 1 as Chinese
        // and 2 as Japanese.
        assertEquals(13, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        // The popup closes itself once a row is tapped.
        assertFalse(pop.popupWindow.isShowing());
    }

    private static void selectTab(HomeFragment f, int i) {
        // Selecting a tab switches which record list the fragment shows.
        f.mDataBinding.tabLayout.getTabAt(i).select();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void translatesTypedTextAndAddsARecord() {
        HomeFragment f = startHome();
        // The source language starts at automatic detection.
        assertEquals("自动检测", f.mDataBinding.tvFromLan.getText().toString());
        translate(f, ZH);
        assertEquals(EN, f.mDataBinding.tvResult.getText().toString());
        assertEquals(ZH + "=" + EN + ";", texts(f));
        View row = f.mDataBinding.rvRecord.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(ZH, ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        // The row's tv_chat_time view holds the translation.
        assertEquals(EN, ((TextView) row.findViewById(R.id.tv_chat_time)).getText().toString());
        // Translating on the home screen leaves no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void picksLanguagesFromThePopup() {
        HomeFragment f = startHome();
        f.mDataBinding.tvToLan.performClick();
        pick(HomeFragment.getCirclePop(f), 1);
        assertEquals("中文", f.mDataBinding.tvToLan.getText().toString());
        // Picking a language also sets a flag drawable at the start of the label.
        assertNotNull(f.mDataBinding.tvToLan.getCompoundDrawables()[0]);
        translate(f, EN);
        assertEquals(ZH, f.mDataBinding.tvResult.getText().toString());
        f.mDataBinding.tvFromLan.performClick();
        pick(HomeFragment.getCirclePop(f), 1);
        assertEquals("中文", f.mDataBinding.tvFromLan.getText().toString());
        // With both source and target set to Chinese, "apple" comes back unchanged.
        translate(f, EN);
        assertEquals(EN, f.mDataBinding.tvResult.getText().toString());
        // English to Japanese is the server's failure: its message, and no record.
        f.mDataBinding.tvFromLan.performClick();
        pick(HomeFragment.getCirclePop(f), 0);
        f.mDataBinding.tvToLan.performClick();
        pick(HomeFragment.getCirclePop(f), 2);
        translate(f, EN);
        // The server's message for this pair is shown as a toast.
        assertEquals("暂不支持英语译日语", toast());
        // The failed English-to-Japanese request adds no record; only the two earlier results
        // remain.
        assertEquals(EN + "=" + ZH + ";" + EN + "=" + EN + ";", texts(f));
    }

    @Test
    public void tabsKeepTheirRecordsApartAcrossSwitchAndRestart() {
        HomeFragment f = startHome();
        translate(f, ZH);
        selectTab(f, 1);
        FragmentHomeBinding b = f.mDataBinding;
        assertEquals(View.GONE, b.translateContainer.getVisibility());
        assertEquals(View.VISIBLE, b.translateTxtContainer.getVisibility());
        // Tab icons switch with the selection: tab 1 shows its selected drawable and tab 0 its
        // plain one.
        assertEquals(R.drawable.ic_home_tab_text_sel, shadowOf(((ImageView) b.tabLayout.getTabAt(1).getCustomView()).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_home_tab_voice, shadowOf(((ImageView) b.tabLayout.getTabAt(0).getCustomView()).getDrawable()).getCreatedFromResId());
        // The second tab starts empty even though the first already holds a record.
        assertEquals("", texts(f));
        translate(f, "hello");
        selectTab(f, 0);
        assertEquals(ZH + "=" + EN + ";", texts(f));
        selectTab(f, 1);
        assertEquals("hello=hello;", texts(f));
        selectTab(f, 0);
        // A record made after the last switch is kept when the app is left.
        translate(f, EN);
        // The launcher is destroyed without a further tab switch. The restarted list below still
        // shows this last record, so records are saved when the screen is left, not only on a
        // switch.
        sLauncher.pause().stop().destroy();

        HomeFragment restarted = startHome();
        assertEquals(ZH + "=" + EN + ";" + EN + "=" + EN + ";", texts(restarted));
        selectTab(restarted, 1);
        assertEquals("hello=hello;", texts(restarted));
    }

    @Test
    public void recordsVoiceAfterThePermission() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Every read fills the requested bytes with 7 and returns the full count. The 5 ms sleep
        // keeps the recording thread from spinning.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                Arrays.fill(audioData, offsetInBytes, offsetInBytes + sizeInBytes, (byte) 7);
                try {
                    Thread.sleep(5);
                } catch (InterruptedException ignored) {
                }
                return sizeInBytes;
            }
        });
        String path = FileUtil.generateFilePathByName("stt", "stt.pcm");
        // An old file is removed so the length checks see only this recording.
        new File(path).delete();
        HomeFragment f = startHome();
        TextView button = f.mDataBinding.tvRecord;
        button.performClick();
        shadowOf(getMainLooper()).idle();
        // While recording, the button shows the recording string.
        assertEquals(app.getString(R.string.home_recording), button.getText().toString());
        File file = new File(path);
        // Waits up to about 2 s for the first bytes to reach the file.
        for (int i = 0; i < 200 && file.length() == 0; i++) Thread.sleep(10);
        button.performClick();
        assertEquals(app.getString(R.string.home_record), button.getText().toString());
        long length = -1;
        // Polls every 100 ms, at most 20 times, until two readings agree, so writing has stopped
        // after the second tap.
        for (int i = 0; i < 20 && length != file.length(); i++) {
            length = file.length();
            Thread.sleep(100);
        }
        // The file is non-empty with an even byte count, and it stays at that length.
        assertTrue(length > 0 && length % 2 == 0);
        assertEquals(length, file.length());
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void clearsTheShownTabsRecords() {
        HomeFragment f = startHome();
        translate(f, ZH);
        selectTab(f, 1);
        translate(f, "hello");
        f.mDataBinding.tvClear.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel closes the dialog and leaves the shown tab's records alone.
        dialog.findViewById(R.id.ivCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("hello=hello;", texts(f));
        f.mDataBinding.tvClear.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ivConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("", texts(f));
        // After confirm, the second tab's stored list is null or empty.
        assertTrue(NewWordStore.getTranslateTxtList() == null || NewWordStore.getTranslateTxtList().isEmpty());
        selectTab(f, 0);
        // Clearing affects only the tab shown; the first tab's record survives.
        assertEquals(ZH + "=" + EN + ";", texts(f));
    }

    @Test
    public void photoButtonOpensTheShotScreen() {
        HomeFragment f = startHome();
        // The photo button is tapped from the second tab.
        selectTab(f, 1);
        f.mDataBinding.tvShot.performClick();
        assertEquals(ShotActivity.class.getName(), shadowOf(f.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyTextReachesTheHomeScreenAsTheServersMessage() {
        HomeFragment f = startHome();
        // Empty text shows the server's message as a toast and adds no record.
        translate(f, "");
        assertEquals("翻译内容不能为空", toast());
        assertEquals("", texts(f));
    }

    private static TranslateResActivity startResult(String text) {
        // Set before the screen is built, because the screen reads it when it starts.
        TranslateResActivity.sText = text;
        TranslateResActivity a = Robolectric.buildActivity(TranslateResActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return a;
    }

    private static ActivityTranslateResBinding b(TranslateResActivity a) {
        return a.mDataBinding;
    }

    /** A tap after the screen's double-tap window. */
    private static void click(View v) {
        // Advances 600 ms of looper time before each tap, so the screen's double-tap guard lets it
        // through.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void resultScreenTranslatesAtOnceAndOnALanguagePick() {
        TranslateResActivity a = startResult(ZH);
        // The screen translates its starting text as soon as it opens.
        assertEquals(EN, b(a).tvResult.getText().toString());
        b(a).etContent.setText(EN);
        click(b(a).ivLanTra);
        // Picking a target language re-translates the edited content at once.
        pick(TranslateResActivity.getCirclePop(a), 1);
        assertEquals("中文", b(a).ivLanTra.getText().toString());
        assertEquals(ZH, b(a).tvResult.getText().toString());
        b(a).etContent.setText("");
        click(b(a).ivLanTra);
        pick(TranslateResActivity.getCirclePop(a), 0);
        // With empty content, a pick shows this resource's message and keeps the previous result.
        assertEquals(a.getString(2131886330), toast());
        assertEquals(ZH, b(a).tvResult.getText().toString());
    }

    @Test
    public void swapExchangesPairTextsAndFlagsAndIsRefusedWhileAuto() {
        TranslateResActivity a = startResult(EN);
        click(b(a).ivTranslate);
        // Swapping while the source is automatic detection is refused with a message, and the
        // source label stays unchanged.
        assertEquals(a.getString(2131886974), toast());
        assertEquals("自动检测", b(a).ivLanOri.getText().toString());
        click(b(a).ivLanOri);
        pick(TranslateResActivity.getCirclePop(a), 0);
        click(b(a).ivLanTra);
        pick(TranslateResActivity.getCirclePop(a), 1);
        assertEquals(ZH, b(a).tvResult.getText().toString());
        // Each side's flag is a distinct drawable object, so the swap below can be checked by
        // identity.
        Drawable enFlag = b(a).ivLanOri.getCompoundDrawables()[0], zhFlag = b(a).ivLanTra.getCompoundDrawables()[0];
        assertNotSame(enFlag, zhFlag);
        // The swap exchanges labels, the same flag objects, and the content with its result.
        click(b(a).ivTranslate);
        shadowOf(getMainLooper()).idle();
        assertEquals("中文", b(a).ivLanOri.getText().toString());
        assertEquals("英语", b(a).ivLanTra.getText().toString());
        assertSame(zhFlag, b(a).ivLanOri.getCompoundDrawables()[0]);
        assertSame(enFlag, b(a).ivLanTra.getCompoundDrawables()[0]);
        assertEquals(ZH, b(a).etContent.getText().toString());
        assertEquals(EN, b(a).tvResult.getText().toString());
    }

    @Test
    public void copyPutsTheResultOnTheClipboard() {
        TranslateResActivity a = startResult(ZH);
        click(b(a).ivCopy);
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(EN, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void playSpeaksEnglishAndClosesTheDialogWhenPlaybackEnds() {
        TranslateResActivity a = startResult(ZH);
        int shown = ShadowDialog.getShownDialogs().size();
        click(b(a).ivAudio);
        // One more dialog has been shown, and it is already closed once playback ends.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(b(a).ivLanTra);
        pick(TranslateResActivity.getCirclePop(a), 1);
        click(b(a).ivAudio);
        // With Chinese as the target, the audio button shows a message instead of playing.
        assertEquals(a.getString(2131886904), toast());
    }

    @Test
    public void emptyTextReachesTheResultScreenAsTheServersMessage() {
        startResult("");
        // The result screen shows the same server message for empty text as the home screen does.
        assertEquals("翻译内容不能为空", toast());
    }
}

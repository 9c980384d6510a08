/*
 * Exercises the app's callback glue classes under Robolectric by feeding each one the calls a
 * library, an ad SDK or a UI widget would make, then checking the fields, views, started screens
 * or payloads that end up on the object it wraps. AdCallbackDispatcher, CameraEventListener,
 * CallbackHub, WordObserver and the listeners all take a target plus an int that picks which
 * behaviour applies to it. For ad events, every callback field is pointed at cb, so each SDK call
 * leaves one SparseArray payload in got, and codes() reads those back in call order. List rows are
 * rendered through a real RecyclerView by rows() before their bound views are inspected.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.*;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.otaliastudios.cameraview.*;
import com.otaliastudios.cameraview.size.Size;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.stark.camera.kit.BaseCameraActivity;
import com.stark.camera.kit.base.BaseCameraViewActivity;
import com.stark.camera.kit.databinding.ActivityCkCameraBinding;
import com.stark.camera.kit.filter.*;
import com.stark.camera.kit.height.*;
import com.stark.endic.lib.model.bean.*;
import com.stark.endic.lib.ui.*;
import com.stark.endic.lib.ui.adapter.*;
import com.stark.imgocr.*;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.fragment.SelectPhotoFragment;
import com.stark.translator.*;
import com.stark.translator.adapter.SelLanguageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Function;

import adnetwork.*;
import androidx.camera.core.impl.*;
import app.dispatch.*;
import app.fragment.listener.WordObserver;
import app.ui.style.*;
import core.*;
import drawable.StateDrawable;
import flc.ast.callback.*;
import future.SourceFuture;
import io.reactivex.Observable;
import mediation.*;
import pending.Sink;
import stark.common.apis.base.WeatherLivingIndex;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.ResUtil;
import stark.common.bean.StkWeatherLivingIndex;
import stark.common.other.LanCode;
import translator.ui.*;
import translator.util.LanguageSelectListener;
import ui.provider.*;

/**
 * The code the libraries and the ad SDK call, run through their stand-ins: what reaches the target.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallbacksTest {
    /**
     * Shared sink for ad payloads across one test. Positional checks such as got.get(4) depend on
     * every earlier call in the same block, so they must run before codes() empties the list.
     */
    private final List<SparseArray> got = new ArrayList<>();
    /**
     * A Function view of got.add: storing cb in any callback field records each payload that field
     * receives.
     */
    private final Function<SparseArray, ?> cb = got::add;

    /**
     * Returns the value each captured payload holds under key -99999987, in arrival order, then
     * clears got so the next codes() call sees only later events.
     */
    private List<Object> codes() {
        List<Object> list = new ArrayList<>();
        for (SparseArray a : got) list.add(a.get(-99999987));
        got.clear();
        return list;
    }

    @Test
    public void adEventsReachTheirAdapters() {
        // Mode 1 wraps an AdSlotHolder: load events reach loadCallback and view events reach
        // adRecord.eventCallback, both set to cb so one ordered list captures them.
        AdSlotHolder slot = new AdSlotHolder();
        slot.adRecord = new AdRecord();
        slot.adRecord.eventCallback = cb;
        slot.loadCallback = cb;
        AdCallbackDispatcher d = new AdCallbackDispatcher(slot, 1);
        d.onADClick();
        d.onADClose();
        d.onADShow();
        d.onVideoComplete();
        d.onADLoad();
        d.onVideoCached();
        d.onReward(Collections.singletonMap("k", 1));
        d.onError(new AdError(3, "e"));
        // Eight calls give eight payloads; index 4 is onADLoad, whose payload carries the holder's
        // AdRecord under key 50005.
        assertSame(slot.adRecord, got.get(4).get(50005));
        // Index 6 is onReward, which passes the reward map through unchanged under key 50010.
        assertEquals(Collections.singletonMap("k", 1), got.get(6).get(50010));
        // Index 7 is onError: the SDK AdError arrives wrapped in AdErrorWrapper under key 50006,
        // keeping its code 3.
        assertEquals(3, ((adnetwork.AdErrorWrapper) got.get(7).get(50006)).error.getErrorCode());
        // One code per call in call order, for example onADClick gives 60004 and onError gives
        // 60001.
        assertEquals(Arrays.asList(60004, 60006, 60002, 60005, 60000, 60003, 60007, 60001), codes());

        // Mode 9 drives the banner adapter; its view events report through mGMAd, with a different
        // code set from the 600xx ad-network codes above.
        BannerAdAdapter banner = new BannerAdAdapter();
        banner.mGMAd = cb;
        banner.biddingConfig = new AdBiddingConfig();
        banner.biddingConfig.loader.clientBidding = true;
        banner.bannerView = new UnifiedBannerView();
        // An ecpm of -1 from the view against a preset cpm of 7: after the receive and no-ad calls
        // below with client bidding on, cpm reads 0.
        banner.bannerView.ecpm = -1;
        banner.cpm = 7;
        d = new AdCallbackDispatcher(banner, 9);
        d.onADClicked();
        d.onADClosed();
        d.onADExposure();
        d.onADLeftApplication();
        assertEquals(Arrays.asList(1009, 1014, 1008, 1016), codes());
        d.onADReceive();
        d.onNoAD(new AdError(1, "x"));
        // With client bidding, the received ad is recorded as successAd, and the later onNoAD
        // leaves failMsg null, so that failure was not recorded.
        assertEquals(0, banner.cpm);
        assertSame(cb, banner.biddingConfig.loader.successAd);
        assertNull(banner.biddingConfig.loader.failMsg);
        // resultNotified is cleared before each further callback so the adapter handles it again
        // rather than keeping the earlier result.
        banner.resultNotified = false;
        banner.biddingConfig.loader.clientBidding = false;
        banner.biddingConfig.loader.multiBidding = true;
        // With multi-bidding instead of client bidding, onADReceive copies the view's ecpmLevel
        // string into cpmLevel.
        banner.bannerView.ecpmLevel = "L2";
        d.onADReceive();
        assertEquals("L2", banner.cpmLevel);
        banner.resultNotified = false;
        // A null AdError is accepted: the loader gets failCode -1 and the fixed message checked
        // below instead of an exception.
        d.onNoAD(null);
        assertEquals(-1, banner.biddingConfig.loader.failCode);
        assertEquals("位置错误", banner.biddingConfig.loader.failMsg);

        // Mode 10 drives the full-screen video adapter through mGMAd.
        FullVideoAdAdapter video = new FullVideoAdAdapter();
        video.mGMAd = cb;
        d = new AdCallbackDispatcher(video, 10);
        d.onVideoComplete();
        d.onVideoError(null);
        d.onVideoError(new AdError(5, "m"));
        // Three calls give two payloads; the second carries the SDK error's code 5 under key 8014
        // and its message under 8015.
        assertEquals(5, got.get(1).get(8014));
        assertEquals("m", got.get(1).get(8015));
        assertEquals(Arrays.asList(1026, 1021), codes());

        // Mode 11: the express adapter has no adRecord until onADReceive builds one around
        // bannerView and sends it to loadCallback under key 50005.
        ExpressAdAdapter express = new ExpressAdAdapter();
        express.loadCallback = cb;
        express.bannerView = new UnifiedBannerView();
        d = new AdCallbackDispatcher(express, 11);
        d.onADReceive();
        assertSame(express.bannerView, ((ExpressAdRecord) got.get(0).get(50005)).bannerView);
        // Hooked up only after onADReceive, since that call is what creates express.adRecord; the
        // view events after this line report through it.
        express.adRecord.eventCallback = cb;
        d.onADClicked();
        d.onADClosed();
        d.onADExposure();
        d.onADLeftApplication();
        AdError error = new AdError(2, "n");
        // The failure goes onto the adapter itself as loadError, the same instance that was passed
        // in.
        d.onNoAD(error);
        assertSame(error, express.loadError);
        // Six calls give five codes: 60008 for the receive, then the view events.
        assertEquals(Arrays.asList(60008, 60004, 60006, 60009, 60012), codes());

        NativeAdHolder nativeAd = new NativeAdHolder();
        DrawAdHolder draw = new DrawAdHolder();
        FeedAdHolder feed = new FeedAdHolder();
        nativeAd.eventCallback = draw.eventCallback = feed.eventCallback = cb;
        Object[] holders = {nativeAd, draw, feed};
        for (int i = 0; i < 3; i++) {
            // Modes 12 and 13 for the native and draw holders, and mode 1 for the feed holder, the
            // same mode as the slot holder above, so the target's type takes part in choosing the
            // behaviour.
            d = new AdCallbackDispatcher(holders[i], i < 2 ? 12 + i : 1);
            d.onADClicked();
            d.onADExposed();
        }
        // The holders record three clicks in total, and the six calls produce three payloads, each
        // with code 60009.
        assertEquals(3, nativeAd.clicks + draw.clicks + feed.clicks);
        assertEquals(Arrays.asList(60009, 60009, 60009), codes());

        // Mode 14: the interstitial adapter sends load events to loadCallback and view events to
        // its SplashAdRecord.
        InterstitialAdAdapter inter = new InterstitialAdAdapter();
        inter.adRecord = new SplashAdRecord();
        inter.adRecord.eventCallback = cb;
        inter.loadCallback = cb;
        d = new AdCallbackDispatcher(inter, 14);
        d.onADClicked();
        d.onADClosed();
        d.onADExposure();
        d.onADReceive();
        d.onVideoCached();
        d.onNoAD(error);
        // Here index 4 is onVideoCached, and its payload, not the receive one, carries the
        // SplashAdRecord under key 50005.
        assertSame(inter.adRecord, got.get(4).get(50005));
        assertEquals(Arrays.asList(60004, 60006, 60009, 60008, 60003, 60001), codes());
    }

    @Test
    public void switchWeatherLatchAndHelpers() {
        List<Object> seen = new ArrayList<>();
        IReqRetCallback<Object> target = (ok, msg, data) -> seen.add(data);
        // Mode 8 hands an IReqRetCallback a boolean derived from the AppSwitchBean result.
        AdCallbackDispatcher d = new AdCallbackDispatcher(target, 8);
        d.onResult(true, "", null);
        d.onResult(true, "", new AppSwitchBean());
        d.onResult(true, "", null);
        // The first and third calls are identical yet give true then false, so the value passed on
        // depends on state left by the bean received in between.
        assertEquals(Arrays.asList(true, false, false), seen);

        StkWeatherLivingIndex index = new StkWeatherLivingIndex();
        index.name = "uv";
        seen.clear();
        // Mode 4 converts a StkWeatherLivingIndex into a WeatherLivingIndex, keeping name, and
        // passes a null result on as null.
        d = new AdCallbackDispatcher((weather.WeatherCallback) (ok, msg, data) -> seen.add(data), 4);
        d.onResult(true, "", index);
        d.onResult(false, "", null);
        assertEquals("uv", ((WeatherLivingIndex) seen.get(0)).name);
        assertNull(seen.get(1));

        // The no-argument dispatcher targets a CountDownLatch; after the finish, success and
        // failure calls its count is 0.
        d = new AdCallbackDispatcher();
        d.onFinished();
        d.onSuccess(null);
        d.onFailed(null);
        assertEquals(0, ((CountDownLatch) d.target).getCount());

        // getInstance returns one shared dispatcher whose target is a MemoryCache sized at an
        // eighth of the heap limit, for example 268435456 / 8 = 33554432.
        AdCallbackDispatcher cache = AdCallbackDispatcher.getInstance();
        assertSame(cache, AdCallbackDispatcher.getInstance());
        assertEquals(Runtime.getRuntime().maxMemory() / 8, ((MemoryCache) cache.target).maxSize());

        Context app = RuntimeEnvironment.getApplication();
        // Replaces the static AppConfig so the fallback device store answers "0".
        AppConfig.instance = new AppConfig();
        AppConfig.instance.store = (DeviceStore) () -> "0";
        // Mode 0 over SharedPreferences: getDeviceId uses the stored "device_id" when present and
        // otherwise the AppConfig store.
        d = new AdCallbackDispatcher(app.getSharedPreferences("ids", 0), 0);
        assertEquals("0", d.getDeviceId());
        // commit() writes synchronously, so the next getDeviceId call already sees "dev9".
        app.getSharedPreferences("ids", 0).edit().putString("device_id", "dev9").commit();
        assertEquals("dev9", d.getDeviceId());

        StringWriter out = new StringWriter();
        // The PrintWriter auto-flushes; trim() allows for a trailing line separator after the
        // printed 42.
        new AdCallbackDispatcher(new PrintWriter(out, true), 0).printValue(42);
        assertEquals("42", out.toString().trim());
        // Mode 19 renders the target inside angle brackets; mode 1 falls back to Object.toString.
        assertEquals("<slot>", new AdCallbackDispatcher("slot", 19).toString());
        assertTrue(new AdCallbackDispatcher("slot", 1).toString().startsWith("app.dispatch.AdCallbackDispatcher@"));
    }

    @Test
    public void libraryScreensGetTheirCalls() {
        CommonMoreInfoActivity more = Robolectric.buildActivity(CommonMoreInfoActivity.class).setup().get();
        // onLeftClick finishes the set-up more-info screen.
        new AdCallbackDispatcher(more, 0).onLeftClick(null);
        assertTrue(more.isFinishing());

        PictureSelectActivity select = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        SelectPhotoFragment photos = new SelectPhotoFragment();
        // commitNow attaches the fragment at once, so the dispatched call can reach the hosting
        // PictureSelectActivity.
        select.getSupportFragmentManager().beginTransaction().add(photos, "photos").commitNow();
        // Selecting item 3 sets the host's preview position to 3 and its preview type to 2.
        new AdCallbackDispatcher(photos, 0).onItemSelected(3, null);
        assertEquals(2, select.previewType);
        assertEquals(3, select.previewPosition);

        // Built without setup(), so the screen's lifecycle callbacks have not run; the listener
        // needs only the instance.
        ImgOcrTakePicActivity ocr = Robolectric.buildActivity(ImgOcrTakePicActivity.class).get();
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Mode 20 forwards the bitmap to a type-3 listener, which stores it in the static
        // ImgOcrCropActivity.sBitmap and starts the crop screen.
        new AdCallbackDispatcher(new CameraEventListener(ocr, 3), 20).onBitmapReady(photo);
        assertSame(photo, ImgOcrCropActivity.sBitmap);
        assertEquals(ImgOcrCropActivity.class.getName(), shadowOf(ocr).getNextStartedActivity().getComponent().getClassName());

        // The screen is not set up, so its binding and camera view are injected by hand; the
        // overriding CameraView records the last exposure value over a sentinel of 99.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).get();
        camera.mDataBinding = new ActivityCkCameraBinding(camera);
        float[] exposure = {99};
        camera.mDataBinding.cameraView = new CameraView(camera) {
            @Override
            public void setExposureCorrection(float value) {
                exposure[0] = value;
            }
        };
        AdCallbackDispatcher d = new AdCallbackDispatcher(camera, 0);
        // With no camera options yet, nothing is applied and the sentinel stays.
        d.onExposureChanged(() -> 100, 40.9f, true);
        assertEquals(99, exposure[0], 0);
        camera.mCameraOptions = options();
        // With options but the final flag false, nothing is applied either.
        d.onExposureChanged(() -> 100, 40.9f, false);
        assertEquals(99, exposure[0], 0);
        // The expected -0.4 equals -2 + (40 / 100) × 4 on the -2..2 range; an untruncated 40.9
        // would give -0.364, outside the tolerance.
        d.onExposureChanged(() -> 100, 40.9f, true);
        assertEquals(-0.4f, exposure[0], 1e-5);
    }

    /**
     * Options whose exposure correction runs from -2 to 2, set from an instance initializer on an
     * anonymous subclass.
     */
    private static CameraOptions options() {
        return new CameraOptions() {
            {
                exposureCorrectionMinValue = -2;
                exposureCorrectionMaxValue = 2;
            }
        };
    }

    @Test
    public void cameraListenerModesAndSizeFilters() {
        // Type 1 forwards all seven camera events to the base screen, which notes the last one in
        // lastEvent.
        BaseCameraViewActivity base = Robolectric.buildActivity(BaseCameraViewActivity.class).get();
        CameraEventListener one = new CameraEventListener(base, 1);
        List<String> events = new ArrayList<>();
        for (Runnable call : Arrays.<Runnable>asList(() -> one.onCameraOpened(null), one::onCameraClosed,
                () -> one.onCameraError(new CameraException(0)), () -> one.onPictureTaken(null),
                one::onVideoRecordingStart, one::onVideoRecordingEnd, () -> one.onVideoTaken(null))) {
            call.run();
            events.add(base.lastEvent);
        }
        assertEquals(Arrays.asList("opened", "closed", "error", "picture", "recordStart", "recordEnd", "video"), events);

        // Type 2 drives the full camera screen: options, recording state and view visibility.
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).get();
        ActivityCkCameraBinding b = new ActivityCkCameraBinding(camera);
        camera.mDataBinding = b;
        CameraEventListener l = new CameraEventListener(camera, 2);
        CameraOptions options = options();
        // Opening stores the options on the screen; closing and camera errors both clear them.
        l.onCameraOpened(options);
        assertSame(options, camera.mCameraOptions);
        l.onCameraClosed();
        assertNull(camera.mCameraOptions);
        camera.mCameraOptions = options;
        l.onCameraError(new CameraException(0));
        assertNull(camera.mCameraOptions);
        // Recording start hides the tool group, shows the timer and hides the option panel;
        // recording end restores the tool group and hides the timer.
        l.onVideoRecordingStart();
        assertTrue(camera.recording);
        assertEquals(View.INVISIBLE, b.topBar.toolGroup.getVisibility());
        assertEquals(View.VISIBLE, b.recordTimeLayout.getVisibility());
        assertEquals(View.GONE, b.optionPanel.getVisibility());
        l.onVideoRecordingEnd();
        assertFalse(camera.recording);
        assertEquals(View.VISIBLE, b.topBar.toolGroup.getVisibility());
        assertEquals(View.GONE, b.recordTimeLayout.getVisibility());
        // Lays out the preview at 1080×1600 and the watermark at 100×50 from (270, 400), so the
        // listener has real positions and sizes to read.
        b.cameraView.layout(0, 0, 1080, 1600);
        b.watermarkContainer.setMinimumWidth(100);
        b.watermarkContainer.setMinimumHeight(50);
        b.watermarkContainer.layout(270, 400, 370, 450);
        // The watermark position becomes a fraction of the preview: 270 / 1080 = 0.25 and 400 /
        // 1600 = 0.25.
        l.onPictureTaken(null);
        assertEquals(0.25f, PicPreviewActivity.watermarkLeftRate, 1e-6);
        assertEquals(0.25f, PicPreviewActivity.watermarkTopRate, 1e-6);
        assertNotNull(PicPreviewActivity.watermarkBitmap);
        assertEquals(PicPreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity consumes each started intent, so this check sees the video
        // preview started after the picture preview.
        l.onVideoTaken(null);
        assertEquals(VideoPreviewActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());

        ImgOcrTakePicActivity ocr = Robolectric.buildActivity(ImgOcrTakePicActivity.class).get();
        // The OCR screen keeps the options it is opened with.
        new CameraEventListener(ocr, 3).onCameraOpened(options);
        assertSame(options, ocr.options);

        // For each size filter type, a 640-wide size passes a 640 filter and a 1280-wide size does
        // not.
        for (int type = 1; type <= 3; type++) {
            assertTrue(new CameraSizeFilter(640, type).accepts(new Size(640, 480)));
            assertFalse(new CameraSizeFilter(640, type).accepts(new Size(1280, 720)));
        }
    }

    @Test
    public void callbackHubResolvesAndForwards() throws Exception {
        // Mode 0 passes the permission result to the camera screen.
        BaseCameraActivity camera = Robolectric.buildActivity(BaseCameraActivity.class).get();
        new CallbackHub(camera, 0).onGranted(true);
        assertTrue(camera.granted);

        CameraRepository repository = new CameraRepository();
        DeferrableSurface surface = new DeferrableSurface();
        SourceFuture source = new SourceFuture();
        // Each hub acts as the resolver for CallbackToFutureAdapter; modes 1, 2 and 0 hand the
        // completer to the repository, the surface and the source future, whose set() calls then
        // resolve the futures.
        Future<Object> f1 = CallbackToFutureAdapter.getFuture(new CallbackHub(repository, 1));
        Future<Object> f2 = CallbackToFutureAdapter.getFuture(new CallbackHub(surface, 2));
        Future<Object> f0 = CallbackToFutureAdapter.getFuture(new CallbackHub(source, 0));
        repository.completer.set("r");
        surface.completer.set("s");
        source.completer.set("f");
        assertEquals("rsf", "" + f1.get() + f2.get() + f0.get());

        // Only checks that handing a MediaPlayer to the Letter target does not throw.
        new CallbackHub(new Letter(), 0).onLoadSource(new android.media.MediaPlayer());

        PictureSelectActivity select = Robolectric.buildActivity(PictureSelectActivity.class).get();
        // As the Observable's subscribe callback, the hub emits the screen's pictures list as the
        // first item.
        assertSame(select.pictures, Observable.create(new CallbackHub(select, 0)).blockingFirst());

        AltimeterHelpDialog help = new AltimeterHelpDialog();
        // onItemChildClick passes the clicked position, here 2, on to the help dialog.
        new CallbackHub(help, 0).onItemChildClick(null, null, 2);
        assertEquals(2, help.clickedPosition);
    }

    @Test
    public void wordObserverFeedsPresenters() {
        // The second presenter is a subtype of the first, so one loop checks both, with modes 2
        // and 3.
        LearnWordPresenter[] presenters = {new LearnWordPresenter(), new RememberWordPresenter()};
        for (int i = 0; i < 2; i++) {
            LearnWordPresenter p = presenters[i];
            WordObserver observer = new WordObserver(p, 2 + i);
            DayLearnRec rec = new DayLearnRec();
            rec.needLearnWordIds = "1,2";
            // A null record is ignored and leaves mDayLearnRec null.
            observer.onChanged(null);
            assertNull(p.mDayLearnRec);
            // The first record is stored and its id string "1,2" gives a list of two words.
            observer.onChanged(rec);
            assertSame(rec, p.mDayLearnRec);
            assertEquals(2, p.mWordList.size());
            List<EnWord> loaded = p.mWordList;
            DayLearnRec rec2 = new DayLearnRec();
            // A later record replaces the stored one but keeps the word list object from the first
            // load.
            observer.onChanged(rec2);
            assertSame(rec2, p.mDayLearnRec);
            assertSame(loaded, p.mWordList);
        }
    }

    @Test
    public void queueLayoutsAndTranslatorClicks() {
        // Mode 2 makes the listener a queue of actions that are run against a sink.
        LanguageSelectListener queue = new LanguageSelectListener(2);
        List<String> delivered = new ArrayList<>();
        Sink sink = new Sink() {
        };
        // Draining an empty queue is harmless; after enqueueing, one drain runs both actions in
        // order with the same sink, and fromOrDraining is false once it ends.
        queue.drain(sink);
        queue.enqueue(s -> delivered.add(s == sink ? "a" : "?"));
        queue.enqueue(s -> delivered.add(s == sink ? "b" : "?"));
        queue.drain(sink);
        assertEquals(Arrays.asList("a", "b"), delivered);
        assertFalse(queue.fromOrDraining);

        // The layout name map has four entries, each key mapping to its layout resource id.
        assertEquals(4, LayoutNames.layoutNames.size());
        assertEquals(2131558544, LayoutNames.layoutNames.get("layout/fragment_trl_translate_0"));
        assertEquals(2131559435, LayoutNames.layoutNames.get("layout/item_trl_general_language_0"));

        SelLanguageAdapter languages = new SelLanguageAdapter();
        languages.setList(Arrays.asList(LanCode.EN, LanCode.ZH, LanCode.JA));
        SelLanFragment picker = new SelLanFragment();
        // Modes 0 and 1 both pick the language at the clicked position, EN, ZH, JA at 0, 1, 2, as
        // the picker's selection.
        new SelLanClickListener(picker, languages, 0).onItemClick(languages, null, 1);
        assertSame(LanCode.ZH, picker.selected);
        new SelLanClickListener(picker, languages, 1).onItemClick(languages, null, 2);
        assertSame(LanCode.JA, picker.selected);

        TranslateFragment translate = new TranslateFragment();
        View lan = new View(RuntimeEnvironment.getApplication());
        View go = new View(RuntimeEnvironment.getApplication());
        // Mode 0 reports a click on the language view and mode 1 a click on the translate view.
        new TranslateClickListener(translate, 0).onClick(lan);
        new TranslateClickListener(translate, 1).onClick(go);
        assertSame(lan, translate.lanClicked);
        assertSame(go, translate.translateClicked);
    }

    @SuppressWarnings("unchecked")
    private static List<View> rows(StkProviderMultiAdapter adapter, BaseItemProvider provider, List<?> items) {
        // Binds real rows: the provider is registered before setList, and the list is hosted in a
        // set-up activity so its views can be inflated.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        adapter.addItemProvider(provider);
        adapter.setList(items);
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        // A 5000-pixel-tall layout leaves room for every test row; a row not laid out would have
        // no view holder and the lookup below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        List<View> views = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) views.add(list.findViewHolderForAdapterPosition(i).itemView);
        return views;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int visibility(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    /**
     * Assumes a ColorDrawable background; any other drawable makes the cast fail.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void providersBindLibraryRows() throws Exception {
        TipItem tip = new TipItem();
        tip.title = "T";
        // Type 4 binds tips: the tip text numbers from position plus 2, so row 0 has "2、" and row
        // 1 "3、".
        List<View> r = rows(new StkProviderMultiAdapter(), new MiscItemProvider(4), Arrays.asList(tip, tip));
        assertEquals("T", text(r.get(0), R.id.tv_title));
        assertTrue(text(r.get(0), R.id.tv_tip).contains("2、") && !text(r.get(0), R.id.tv_tip).contains("3、"));
        assertTrue(text(r.get(1), R.id.tv_tip).contains("3、"));
        // The separator line shows on the first row and is gone on the last.
        assertEquals(View.VISIBLE, visibility(r.get(0), R.id.view_tip_line));
        assertEquals(View.GONE, visibility(r.get(1), R.id.view_tip_line));

        AltimeterRetItem ret = new AltimeterRetItem();
        ret.name = "高度";
        ret.value = "12m";
        // Type 5 shows the name and value in two text views, checked here joined.
        r = rows(new StkProviderMultiAdapter(), new MiscItemProvider(5), Collections.singletonList(ret));
        assertEquals("高度12m", text(r.get(0), R.id.tv_name) + text(r.get(0), R.id.record_top_item_value));

        Letter plain = new Letter();
        plain.phonetic = "ei";
        Letter playing = new Letter();
        // The selected flag is private, so it is set by reflection.
        java.lang.reflect.Field selected = Letter.class.getDeclaredField("selected");
        selected.setAccessible(true);
        selected.set(playing, true);
        // Type 6 wraps the phonetic in brackets and marks the phonetic view selected for a
        // selected letter.
        r = rows(new StkProviderMultiAdapter(), new MiscItemProvider(6), Arrays.asList(plain, playing));
        assertEquals("[ei]", text(r.get(0), R.id.letter_word_adapter_item_tv_phonetic));
        assertTrue(r.get(1).findViewById(R.id.letter_word_adapter_item_tv_phonetic).isSelected());

        // Type 7 binds plain strings, wrapped in brackets.
        r = rows(new StkProviderMultiAdapter(), new MiscItemProvider(7), Collections.singletonList("A"));
        assertEquals("[A]", text(r.get(0), R.id.tv_title));

        EnWord word = new EnWord();
        word.word_name = "book";
        word.setMeans("书");
        EnWord chosen = new EnWord();
        chosen.word_name = "pen";
        chosen.setMeans("笔");
        chosen.setSelected(true);
        // Type 8 shows the word name and its meaning; the line under the word shows on row 0 and
        // is gone on row 1.
        r = rows(new StkProviderMultiAdapter(), new MiscItemProvider(8), Arrays.asList(word, chosen));
        assertEquals("book", text(r.get(0), R.id.fill_word_adapter_item_tv_text));
        assertTrue(text(r.get(0), R.id.tv_mean).contains("书"));
        assertEquals(View.VISIBLE, visibility(r.get(0), R.id.word_adapter_item_view_line));
        assertEquals(View.GONE, visibility(r.get(1), R.id.word_adapter_item_view_line));

        // Provider type 4 over the fill adapter: the row equal to both hint and input gets the
        // theme colour on its container and shows the star icon, the other row hides it.
        FillWordAdapter fill = new FillWordAdapter();
        fill.hintText = "ab";
        fill.inputText = "ab";
        r = rows(fill, new WordItemProvider(fill, 4), Arrays.asList("ab", "cd"));
        assertEquals(ResUtil.color(R.color.theme_color), background(r.get(0).findViewById(com.stark.endic.lib.R.id.rlContainer)));
        assertEquals(View.VISIBLE, visibility(r.get(0), R.id.start_word_icon));
        assertEquals(View.GONE, visibility(r.get(1), R.id.start_word_icon));
        assertEquals("cd", text(r.get(1), R.id.fill_word_adapter_item_tv_text));

        ZwSelWordAdapter choice = new ZwSelWordAdapter();
        choice.selectedWord = chosen;
        // Type 5 over the choice adapter: only the row holding selectedWord gets the theme colour
        // background, and no row here shows the star.
        r = rows(choice, new WordItemProvider(choice, 5), Arrays.asList(word, chosen));
        assertEquals("book", text(r.get(0), R.id.fill_word_adapter_item_tv_text));
        assertEquals(View.GONE, visibility(r.get(0), R.id.start_word_icon));
        assertEquals(ResUtil.color(R.color.theme_color), background(r.get(1)));

        // Type 6 over the about adapter: the divider shows on the first row and is invisible, not
        // gone, on the last.
        AboutItem first = new AboutItem();
        first.title = "关于";
        DefAboutItemAdapter about = new DefAboutItemAdapter();
        r = rows(about, new WordItemProvider(about, 6), Arrays.asList(first, new AboutItem()));
        assertEquals("关于", text(r.get(0), R.id.tv_title));
        assertEquals(View.VISIBLE, visibility(r.get(0), R.id.view_divider));
        assertEquals(View.INVISIBLE, visibility(r.get(1), R.id.view_divider));
    }

    @Test
    public void styleFactoriesColourThreeSchemes() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // Expected colours, one column per scheme, indexed by mode 0, 1 and 2.
        int[] divider = {-1250068, -1, -1250068};
        int[] background = {-1, -16777216, 0};
        int[] title = {-14540254, -285212673, -1};
        int[] cancel = {-10066330, -855638017, -1};
        int[] confirm = {-5987164, -855638017, -1};
        for (int mode = 0; mode < 3; mode++) {
            StyledItemFactory style = new StyledItemFactory(mode);
            View line = style.createDivider(context);
            assertEquals(divider[mode], background(line));
            // Scheme 2 keeps the divider in the layout but invisible.
            assertEquals(mode == 2 ? View.INVISIBLE : View.VISIBLE, line.getVisibility());
            assertEquals(background[mode], style.getBackgroundDrawable().getColor());
            assertEquals(title[mode], style.createTitleView(context).getCurrentTextColor());
            TextView no = style.createCancelButton(context);
            TextView yes = style.createConfirmButton(context);
            assertEquals(cancel[mode], no.getCurrentTextColor());
            assertEquals(confirm[mode], yes.getCurrentTextColor());
            assertTrue(no.getBackground() instanceof StateDrawable && yes.getBackground() instanceof StateDrawable);
            // Mode 0 uses one dialog background resource and modes 1 and 2 share another.
            assertEquals(mode == 0 ? 2131230933 : 2131230934, shadowOf(style.getDialogBackground(context)).getCreatedFromResId());
        }
        // The selectable factory in mode 1 gives the same cancel text colour as scheme 1, but
        // neither of its buttons has a StateDrawable background.
        SelectableStyleFactory selectable = new SelectableStyleFactory(1);
        TextView no = selectable.createCancelButton(context);
        assertEquals(-855638017, no.getCurrentTextColor());
        assertFalse(no.getBackground() instanceof StateDrawable);
        assertFalse(selectable.createConfirmButton(context).getBackground() instanceof StateDrawable);
    }
}

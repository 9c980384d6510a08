/*
 * Routes callbacks from ad SDK listeners, list adapters, camera, request and title-bar interfaces
 * to a single target object, picking the target's class from the type code fixed at construction.
 * Each instance pairs an int type with an Object target, and the handlers cast target to the class
 * that type implies, so a mismatched pair fails with ClassCastException when that callback fires.
 * Ad events are packed into a SparseArray keyed by ints and handed to the target's loadCallback,
 * eventCallback or mGMAd through apply. getInstance keeps one lazily built type-0 instance holding
 * a MemoryCache, while the no-argument constructor yields a type-6 instance whose CountDownLatch
 * the request callbacks release.
 */
package app.dispatch;

import result.ResultListener;

import flc.ast.callback.CameraEventListener;
import flc.ast.callback.FillSpellRunnable;

import listener.ClickListener;
import listener.ItemListener;
import listener.SelectionListener;

import mediation.AdBiddingConfig;
import mediation.BannerAdAdapter;
import mediation.FullVideoAdAdapter;

import adnetwork.AdErrorWrapper;
import adnetwork.AdRecord;
import adnetwork.AdSlotHolder;
import adnetwork.DrawAdHolder;
import adnetwork.ExpressAdAdapter;
import adnetwork.ExpressAdRecord;
import adnetwork.FeedAdHolder;
import adnetwork.InterstitialAdAdapter;
import adnetwork.NativeAdHolder;
import adnetwork.SplashAdRecord;

import video.VideoListener;
import logging.AdLogger;
import request.ReqListener;
import exposure.ExposureListener;
import exposure.ExposureSource;
import core.AppConfig;
import core.DeviceStore;
import core.Logger;
import weather.WeatherCallback;
import model.ChatMessage;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.camera.kit.filter.CameraActivity;
import com.stark.endic.lib.model.Pronouncer;
import com.stark.imgocr.ImgOcrCropActivity;
import com.stark.imgocr.ImgOcrTakePicActivity;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.picselect.activity.PictureSelectActivity;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.fragment.SelectPhotoFragment;

import flc.ast.activity.BookActivity;
import flc.ast.activity.FillSpellActivity;
import flc.ast.activity.TranslateResActivity;
import flc.ast.databinding.ActivityTranslateResBinding;
import flc.ast.fragment.HomeFragment;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import stark.common.apis.base.WeatherLivingIndex;
import stark.common.apis.stk.AppSwitchApi;
import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.ProgressConvertUtil;
import stark.common.bean.StkWeatherLivingIndex;
import stark.common.other.bean.TranslateRet;

public final class AdCallbackDispatcher implements
        ResultListener,
        OnItemChildClickListener,
        OnItemClickListener,
        WeatherCallback,
        ClickListener, SelectionListener, ItemListener,
        IReqRetCallback,
        UnifiedBannerADListener
        , UnifiedInterstitialMediaListener, NativeADEventListener,
        UnifiedInterstitialADListener,
        RewardVideoADListener,
        ReqListener,
        ExposureListener,
        BitmapCallback,
        VideoListener
{
    // Selects which kind of target the callbacks are routed to
    public final int type;
    /**
     * Holds the shared instance built by getInstance; volatile so a thread that sees it non-null
     * outside the lock also sees the target set on it before publication.
     */
    public static volatile AdCallbackDispatcher instance;
    /**
     * Object each callback acts on, whose class must match type: type 9 expects a BannerAdAdapter
     * and type 6 a CountDownLatch, for example. Not final, so getInstance can assign it after
     * construction.
     */
    public Object target;

    /**
     * Leaves target null until something assigns it, so callbacks that cast and dereference target
     * would throw NullPointerException before then.
     */
    public AdCallbackDispatcher(int type) {
        this.type = type;
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one. target is set on the
     * local object before it is stored in instance, so no caller sees the instance without its
     * cache.
     */
    public static AdCallbackDispatcher getInstance() {
        if (instance == null) {
            synchronized (AdCallbackDispatcher.class) {
                if (instance == null) {
                    AdCallbackDispatcher dispatcher = new AdCallbackDispatcher(0);
                    // Sizes the cache at one eighth of the maximum heap reported by maxMemory, in
                    // bytes; a 256 MB limit gives 268435456 / 8 = 33554432.
                    int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
                    dispatcher.target = new MemoryCache(cacheSize);
                    instance = dispatcher;
                }
            }
        }
        return instance;
    }

    /**
     * Type 6 pairs with a latch of count 1: the first of onSuccess, onFinished or onFailed
     * releases any thread waiting on it, and later calls leave it at zero.
     */
    public AdCallbackDispatcher() {
        this.type = 6;
        this.target = new CountDownLatch(1);
    }

    private final void logAdError(AdError adError) {}

    private final void logAdWarning(AdError adError) {}

    private final void logAdFailure(AdError adError) {}

    private final void releaseResources() {}

    private final void resetState() {}

    private final void cancelPending() {}

    private final void stopPlayback() {}

    /**
     * General form used for the other types; the caller must pass a target whose class matches
     * what the callbacks for that type cast to.
     */
    public AdCallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Treats target as an AdSlotHolder whatever the type. The click is forwarded only when the
     * slot already holds an adRecord with an eventCallback; otherwise it is only logged.
     */
    @Override
    public void onADClick() {
        Logger.log("adn onADClick");
        AdRecord adRecord = ((AdSlotHolder) this.target).adRecord;
        if (adRecord != null && adRecord.eventCallback != null) {
            // The empty array and code 60004 go through the k call before the array is handed to
            // the event callback; the same pattern, with other codes, recurs in the ad handlers
            // below.
            SparseArray adStrategy = new SparseArray();
            com.huawei.hms.ads.c.k(60004, adStrategy, -99999987, -99999985, Void.class);
            adRecord.eventCallback.apply(adStrategy);
        }
    }

    /**
     * Chooses the target by type: 9 banner, 11 express, 12 native, 13 draw, 14 interstitial, and
     * any other type, including 0, falls to the feed holder. The banner path sends code 1009 to
     * mGMAd, while the express and interstitial paths send 60004 to the record's eventCallback.
     */
    @Override
    public void onADClicked() {
        switch (this.type) {
            case 9:
                BannerAdAdapter bannerAdAdapter = (BannerAdAdapter) this.target;
                if (bannerAdAdapter.mGMAd != null) {
                    SparseArray adStrategy = new SparseArray();
                    com.huawei.hms.ads.c.k(1009, adStrategy, -99999987, -99999985, Void.class);
                    bannerAdAdapter.mGMAd.apply(adStrategy);
                }
                return;
            case 11:
                Logger.log("onADClicked ");
                ExpressAdAdapter expressAdAdapter = (ExpressAdAdapter) this.target;
                ExpressAdRecord expressAdRecord = expressAdAdapter.adRecord;
                if (expressAdRecord != null && expressAdRecord.eventCallback != null) {
                    SparseArray adStrategy2 = new SparseArray();
                    com.huawei.hms.ads.c.k(60004, adStrategy2, -99999987, -99999985, Void.class);
                    expressAdAdapter.adRecord.eventCallback.apply(adStrategy2);
                }
                return;
            case 12:
                Logger.log("onADClicked");
                ((NativeAdHolder) this.target).notifyClick();
                return;
            case 13:
                Logger.log("onADClicked");
                ((DrawAdHolder) this.target).notifyClick();
                return;
            case 14:
                Logger.log("onADClicked");
                InterstitialAdAdapter interstitialAdAdapter = (InterstitialAdAdapter) this.target;
                SplashAdRecord splashAdRecord = interstitialAdAdapter.adRecord;
                if (splashAdRecord != null && splashAdRecord.eventCallback != null) {
                    SparseArray adStrategy5 = new SparseArray();
                    com.huawei.hms.ads.c.k(60004, adStrategy5, -99999987, -99999985, Void.class);
                    interstitialAdAdapter.adRecord.eventCallback.apply(adStrategy5);
                }
                return;
            default:
                // Every type not listed above lands here, so a dispatcher whose target is not a
                // FeedAdHolder throws ClassCastException on a click.
                Logger.log("onADClicked");
                ((FeedAdHolder) this.target).notifyClick();
                return;
        }
    }

    /**
     * Same shape as onADClick with code 60006; nothing is sent unless the slot already holds a
     * record with an event callback.
     */
    @Override
    public void onADClose() {
        Logger.log("adn onADClose");
        AdRecord adRecord = ((AdSlotHolder) this.target).adRecord;
        if (adRecord != null && adRecord.eventCallback != null) {
            SparseArray adStrategy = new SparseArray();
            com.huawei.hms.ads.c.k(60006, adStrategy, -99999987, -99999985, Void.class);
            adRecord.eventCallback.apply(adStrategy);
        }
    }

    /**
     * Types 9 and 11 are handled explicitly, and every other type, not just 14, is treated as an
     * interstitial target. Banner sends 1014; the other two paths send 60006.
     */
    @Override
    public void onADClosed() {
        switch (this.type) {
            case 9:
                BannerAdAdapter bannerAdAdapter = (BannerAdAdapter) this.target;
                if (bannerAdAdapter.mGMAd != null) {
                    SparseArray adStrategy = new SparseArray();
                    com.huawei.hms.ads.c.k(1014, adStrategy, -99999987, -99999985, Void.class);
                    bannerAdAdapter.mGMAd.apply(adStrategy);
                }
                return;
            case 11:
                Logger.log("onADClosed ");
                ExpressAdAdapter expressAdAdapter = (ExpressAdAdapter) this.target;
                ExpressAdRecord expressAdRecord = expressAdAdapter.adRecord;
                if (expressAdRecord != null && expressAdRecord.eventCallback != null) {
                    SparseArray adStrategy2 = new SparseArray();
                    com.huawei.hms.ads.c.k(60006, adStrategy2, -99999987, -99999985, Void.class);
                    expressAdAdapter.adRecord.eventCallback.apply(adStrategy2);
                }
                return;
            default:
                Logger.log("onADClose");
                InterstitialAdAdapter interstitialAdAdapter = (InterstitialAdAdapter) this.target;
                SplashAdRecord splashAdRecord = interstitialAdAdapter.adRecord;
                if (splashAdRecord != null && splashAdRecord.eventCallback != null) {
                    SparseArray adStrategy3 = new SparseArray();
                    com.huawei.hms.ads.c.k(60006, adStrategy3, -99999987, -99999985, Void.class);
                    interstitialAdAdapter.adRecord.eventCallback.apply(adStrategy3);
                }
                return;
        }
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADExpose() {
    }

    /**
     * Native (12) and draw (13) holders and, for any other type, the feed holder each carry their
     * own eventCallback, which is checked for null before code 60009 is sent.
     */
    @Override
    public void onADExposed() {
        switch (this.type) {
            case 12:
                Logger.log("onADExposed");
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                if (nativeAdHolder.eventCallback != null) {
                    SparseArray adStrategy = new SparseArray();
                    com.huawei.hms.ads.c.k(60009, adStrategy, -99999987, -99999985, Void.class);
                    nativeAdHolder.eventCallback.apply(adStrategy);
                }
                return;
            case 13:
                Logger.log("onADExposed");
                DrawAdHolder drawAdHolder = (DrawAdHolder) this.target;
                if (drawAdHolder.eventCallback != null) {
                    SparseArray adStrategy2 = new SparseArray();
                    com.huawei.hms.ads.c.k(60009, adStrategy2, -99999987, -99999985, Void.class);
                    drawAdHolder.eventCallback.apply(adStrategy2);
                }
                return;
            default:
                Logger.log("onADExposed");
                FeedAdHolder feedAdHolder = (FeedAdHolder) this.target;
                if (feedAdHolder.eventCallback != null) {
                    SparseArray adStrategy3 = new SparseArray();
                    com.huawei.hms.ads.c.k(60009, adStrategy3, -99999987, -99999985, Void.class);
                    feedAdHolder.eventCallback.apply(adStrategy3);
                }
                return;
        }
    }

    /**
     * Banner sends 1008 to mGMAd; express and, for any other type, interstitial send 60009, the
     * same code onADExposed uses for native, draw and feed.
     */
    @Override
    public void onADExposure() {
        switch (this.type) {
            case 9:
                BannerAdAdapter bannerAdAdapter = (BannerAdAdapter) this.target;
                if (bannerAdAdapter.mGMAd != null) {
                    SparseArray adStrategy = new SparseArray();
                    com.huawei.hms.ads.c.k(1008, adStrategy, -99999987, -99999985, Void.class);
                    bannerAdAdapter.mGMAd.apply(adStrategy);
                }
                return;
            case 11:
                Logger.log("onADExposure ");
                ExpressAdAdapter expressAdAdapter = (ExpressAdAdapter) this.target;
                ExpressAdRecord expressAdRecord = expressAdAdapter.adRecord;
                if (expressAdRecord != null && expressAdRecord.eventCallback != null) {
                    SparseArray adStrategy2 = new SparseArray();
                    com.huawei.hms.ads.c.k(60009, adStrategy2, -99999987, -99999985, Void.class);
                    expressAdAdapter.adRecord.eventCallback.apply(adStrategy2);
                }
                return;
            default:
                Logger.log("onADExposure");
                InterstitialAdAdapter interstitialAdAdapter = (InterstitialAdAdapter) this.target;
                SplashAdRecord splashAdRecord = interstitialAdAdapter.adRecord;
                if (splashAdRecord != null && splashAdRecord.eventCallback != null) {
                    SparseArray adStrategy3 = new SparseArray();
                    com.huawei.hms.ads.c.k(60009, adStrategy3, -99999987, -99999985, Void.class);
                    interstitialAdAdapter.adRecord.eventCallback.apply(adStrategy3);
                }
                return;
        }
    }

    /**
     * Only types 9 and 11 react; every other type reaches the empty default and the event is
     * ignored. Banner sends 1016 and express sends 60012.
     */
    @Override
    public void onADLeftApplication() {
        switch (this.type) {
            case 9:
                BannerAdAdapter bannerAdAdapter = (BannerAdAdapter) this.target;
                if (bannerAdAdapter.mGMAd != null) {
                    SparseArray adStrategy = new SparseArray();
                    com.huawei.hms.ads.c.k(1016, adStrategy, -99999987, -99999985, Void.class);
                    bannerAdAdapter.mGMAd.apply(adStrategy);
                }
                return;
            case 11:
                Logger.log("onADLeftApplication ");
                ExpressAdAdapter expressAdAdapter = (ExpressAdAdapter) this.target;
                ExpressAdRecord expressAdRecord = expressAdAdapter.adRecord;
                if (expressAdRecord != null && expressAdRecord.eventCallback != null) {
                    SparseArray adStrategy2 = new SparseArray();
                    com.huawei.hms.ads.c.k(60012, adStrategy2, -99999987, -99999985, Void.class);
                    expressAdAdapter.adRecord.eventCallback.apply(adStrategy2);
                }
                return;
            default:
        }
    }

    /**
     * prepareAd runs before adRecord is read for key 50005, so any record it sets is the one
     * passed to loadCallback; nothing happens without a loadCallback.
     */
    @Override
    public void onADLoad() {
        Logger.log("adn onADLoad");
        AdSlotHolder adSlotHolder = (AdSlotHolder) this.target;
        if (adSlotHolder.loadCallback != null) {
            adSlotHolder.prepareAd();
            SparseArray adStrategy = new SparseArray();
            // Key -99999987 gets 60000 here, -99999985 is set to null and 50005 holds the record;
            // onADReceive and onVideoCached fill the same keys with 60008 and 60003.
            adStrategy.put(-99999987, 60000);
            adStrategy.put(-99999985, null);
            adStrategy.put(50005, adSlotHolder.adRecord);
            adSlotHolder.loadCallback.apply(adStrategy);
        }
    }

    @Override
    public void onADOpened() {
    }

    /**
     * Success path per type: the banner reports a price and success to its bidding loader, express
     * wraps its banner view in a record, and any other type prepares an interstitial before
     * calling its loadCallback.
     */
    @Override
    public void onADReceive() {
        switch (this.type) {
            case 9:
                BannerAdAdapter bannerAdAdapter = (BannerAdAdapter) this.target;
                // resultNotified lets the loader hear at most one outcome: whichever of
                // onADReceive and onNoAD arrives first sets it, and the other then returns without
                // reporting.
                if (!bannerAdAdapter.resultNotified) {
                    bannerAdAdapter.resultNotified = true;
                    UnifiedBannerView unifiedBannerView = bannerAdAdapter.bannerView;
                    AdBiddingConfig adBiddingConfig = bannerAdAdapter.biddingConfig;
                    if (unifiedBannerView != null) {
                        // Client bidding reports the raw eCPM and multi-bidding reports the eCPM
                        // level instead; with neither mode no price is set, but success is still
                        // reported below.
                        if (adBiddingConfig.loader.isClientBidding()) {
                            int eCPM = bannerAdAdapter.bannerView.getECPM();
                            // Negative prices are clamped, so an eCPM of -1 is reported as 0.
                            if (eCPM <= 0) {
                                eCPM = 0;
                            }
                            bannerAdAdapter.setCpm(eCPM);
                        } else if (adBiddingConfig.loader.isMultiBidding()) {
                            bannerAdAdapter.setCpmLevel(bannerAdAdapter.bannerView.getECPMLevel());
                        }
                    }
                    // biddingConfig is read whether or not a banner view exists, so it must be
                    // non-null even when bannerView is null.
                    adBiddingConfig.loader.notifyAdSuccess(bannerAdAdapter, bannerAdAdapter.mGMAd);
                }
                return;
            case 11:
                Logger.log("onADReceive");
                ExpressAdAdapter expressAdAdapter = (ExpressAdAdapter) this.target;
                if (expressAdAdapter.loadCallback != null) {
                    // A fresh record wrapping the banner view replaces adRecord only when a view
                    // exists; with a null view the previous adRecord, possibly null, is what goes
                    // out under key 50005.
                    UnifiedBannerView bannerView = expressAdAdapter.bannerView;
                    if (bannerView != null) {
                        ExpressAdRecord expressAdRecord = new ExpressAdRecord();
                        expressAdRecord.bannerView = bannerView;
                        expressAdAdapter.adRecord = expressAdRecord;
                    }
                    SparseArray adStrategy = new SparseArray();
                    adStrategy.put(-99999987, 60008);
                    adStrategy.put(-99999985, null);
                    adStrategy.put(50005, expressAdAdapter.adRecord);
                    expressAdAdapter.loadCallback.apply(adStrategy);
                }
                return;
            default:
                Logger.log("adn onADReceive");
                // Every type other than 9 and 11 lands here, so the target must be an
                // InterstitialAdAdapter.
                InterstitialAdAdapter interstitialAdAdapter = (InterstitialAdAdapter) this.target;
                if (interstitialAdAdapter.loadCallback != null) {
                    interstitialAdAdapter.prepareAd();
                    SparseArray adStrategy2 = new SparseArray();
                    adStrategy2.put(-99999987, 60008);
                    adStrategy2.put(-99999985, null);
                    adStrategy2.put(50005, interstitialAdAdapter.adRecord);
                    interstitialAdAdapter.loadCallback.apply(adStrategy2);
                }
                return;
        }
    }

    /**
     * Sends code 60002 through the slot record's event callback, with the same null checks as
     * onADClick.
     */
    @Override
    public void onADShow() {
        Logger.log("adn onADShow");
        AdRecord adRecord = ((AdSlotHolder) this.target).adRecord;
        if (adRecord != null && adRecord.eventCallback != null) {
            SparseArray adStrategy = new SparseArray();
            com.huawei.hms.ads.c.k(60002, adStrategy, -99999987, -99999985, Void.class);
            adRecord.eventCallback.apply(adStrategy);
        }
    }

    @Override
    public void onADStatusChanged() {
    }

    /**
     * Opens the crop screen with the captured bitmap, using the activity held by the camera
     * listener target, which must be an ImgOcrTakePicActivity.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ImgOcrCropActivity.start((ImgOcrTakePicActivity) ((CameraEventListener) this.target).activity, bitmap);
    }

    /**
     * A failure is reported only to a slot that has a loadCallback; the SDK error is wrapped in
     * AdErrorWrapper under key 50006 with 60001 under -99999987, the same layout as the
     * interstitial branch of onNoAD.
     */
    @Override
    public void onError(AdError adError) {
        Logger.log("adnOnError adError = " + adError);
        AdSlotHolder adSlotHolder = (AdSlotHolder) this.target;
        if (adSlotHolder.loadCallback != null) {
            SparseArray adStrategy = new SparseArray();
            adStrategy.put(-99999987, 60001);
            adStrategy.put(-99999985, null);
            adStrategy.put(50006, new AdErrorWrapper(adError));
            adSlotHolder.loadCallback.apply(adStrategy);
        }
    }

    @Override
    public void onExposureChanged(ExposureSource exposureSource, float progress, boolean fromUser) {
        // Only user-driven changes move the camera; changes made in code return without touching
        // the exposure.
        if (fromUser) {
            CameraActivity cameraActivity = (CameraActivity) this.target;
            // Skipped until camera options are known, because the minimum and maximum exposure
            // correction come from them.
            if (cameraActivity.mCameraOptions != null) {
                // The cast truncates the float progress, so 42.9 is converted as 42; the source's
                // max progress is truncated the same way.
                cameraActivity.mDataBinding.cameraView.setExposureCorrection(ProgressConvertUtil.progress2value((int) progress, cameraActivity.mCameraOptions.getExposureCorrectionMinValue(), cameraActivity.mCameraOptions.getExposureCorrectionMaxValue(), (int) exposureSource.getMaxProgress()));
            }
        }
    }

    /**
     * Counts down the type-6 latch. Success, finish and failure all release the same waiter, so
     * the latch alone cannot tell them apart.
     */
    @Override
    public void onFailed(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFinished() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * item is cast to SelectMediaEntity, so any other element type throws ClassCastException. The
     * fragment must be attached, since getActivity returns null otherwise; goPreview then gets 2
     * and the tapped position.
     */
    @Override
    public void onItemSelected(int position, Object item) {
        SelectMediaEntity selectMediaEntity = (SelectMediaEntity) item;
        SelectPhotoFragment selectPhotoFragment = (SelectPhotoFragment) this.target;
        ((PictureSelectActivity) selectPhotoFragment.getActivity()).goPreview(2, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Pronunciation plays only when NetworkUtils.isConnected() returns true; otherwise
        // ToastUtils.showShort gets the string resource id.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(2131886298);
        } else {
            // Looks up the tapped row in BookActivity's completed-word adapter and plays its name;
            // position comes from that same adapter, so it indexes the right list.
            Pronouncer.getInstance().playByAm(BookActivity.getCompletedAdapter((BookActivity) this.target).getItem(position).getName());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles a tap on one spelling option; the target must be a FillSpellActivity.
        FillSpellActivity fillSpellActivity = (FillSpellActivity) this.target;
        String item = FillSpellActivity.getOptionAdapter(fillSpellActivity).getItem(position);
        // The chosen option becomes the adapter's hintText, and only the tapped row is redrawn.
        FillSpellActivity.getOptionAdapter(fillSpellActivity).hintText = item;
        FillSpellActivity.getOptionAdapter(fillSpellActivity).notifyItemChanged(position);
        // Fills the blanks in the shown word with the stored answer, not the tapped option: for
        // "ap_le" and answer "p" the text becomes "apple". String.replace replaces every match, so
        // a word with two blanks gets the answer in both.
        fillSpellActivity.mDataBinding.tvWord.setText(fillSpellActivity.mDataBinding.tvWord.getText().toString().replace("_", FillSpellActivity.getAnswer(fillSpellActivity)));
        // After 800 ms a FillSpellRunnable runs with this dispatcher; new Handler() binds to the
        // looper of the calling thread, here the one delivering the click.
        new Handler().postDelayed(new FillSpellRunnable(this), 800);
    }

    /**
     * The left title-bar button acts like the system back key on the more-info screen.
     */
    @Override
    public void onLeftClick(View view) {
        ((CommonMoreInfoActivity) this.target).onBackPressed();
    }

    /**
     * Failure path per type: the banner reports once to its bidding loader, express goes to a
     * static helper, and any other type sends a wrapped error to the interstitial loadCallback.
     */
    @Override
    public void onNoAD(AdError adError) {
        switch (this.type) {
            case 9:
                BannerAdAdapter bannerAdAdapter = (BannerAdAdapter) this.target;
                if (!bannerAdAdapter.resultNotified) {
                    bannerAdAdapter.resultNotified = true;
                    AdBiddingConfig adBiddingConfig = bannerAdAdapter.biddingConfig;
                    // A null error is reported as code -1 with the fixed fallback message;
                    // otherwise the SDK's own code and message are passed through.
                    int errorCode = adError != null ? adError.getErrorCode() : -1;
                    String errorMsg = "位置错误";
                    if (adError != null) {
                        errorMsg = adError.getErrorMsg();
                    }
                    adBiddingConfig.loader.notifyAdFailed(errorCode, errorMsg);
                }
                return;
            case 11:
                Logger.log("onNoAD adError = ".concat(String.valueOf(adError)));
                // Express failures go to ExpressAdAdapter's static helper, which receives the
                // adapter and the raw error.
                ExpressAdAdapter.notifyLoadFailed((ExpressAdAdapter) this.target, adError);
                return;
            default:
                Logger.log("adnOnError adError = ".concat(String.valueOf(adError)));
                InterstitialAdAdapter interstitialAdAdapter = (InterstitialAdAdapter) this.target;
                if (interstitialAdAdapter.loadCallback != null) {
                    SparseArray adStrategy = new SparseArray();
                    adStrategy.put(-99999987, 60001);
                    adStrategy.put(-99999985, null);
                    adStrategy.put(50006, new AdErrorWrapper(adError));
                    interstitialAdAdapter.loadCallback.apply(adStrategy);
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    /**
     * One method serves several request types: 5 and 7 show a translation, 8 resolves a feature
     * switch, and any other type converts a weather living index for a wrapped callback.
     */
    @Override
    public void onResult(boolean success, String msg, Object data) {
        switch (this.type) {
            case 5:
                TranslateRet translateRet = (TranslateRet) data;
                TranslateResActivity translateResActivity = (TranslateResActivity) this.target;
                if (translateRet != null) {
                    ((ActivityTranslateResBinding) translateResActivity.mDataBinding).tvResult.setText(translateRet.getResult());
                } else {
                    ToastUtils.showShort(msg);
                }
                // dismissDialog runs whether or not a result arrived, so the progress dialog also
                // closes on failure.
                translateResActivity.dismissDialog();
                return;

            case 7:
                TranslateRet homeTranslateRet = (TranslateRet) data;
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The home dialog is dismissed first; a successful result is then shown and
                // appended to the message list as a ChatMessage pairing the current input with its
                // translation.
                homeFragment.dismissDialog();
                if (homeTranslateRet != null) {
                    homeFragment.mDataBinding.tvResult.setText(homeTranslateRet.getResult());
                    BaseQuickAdapter adapter = HomeFragment.getMessageAdapter(homeFragment);
                    ChatMessage chatMessage = new ChatMessage();
                    // The input is read when the response arrives, so edits made while waiting end
                    // up in the stored message.
                    chatMessage.text = homeFragment.mDataBinding.etInput.getText().toString();
                    chatMessage.translation = homeTranslateRet.getResult();
                    adapter.addData(chatMessage);
                } else {
                    ToastUtils.showShort(msg);
                }
                return;

            case 8:
                AppSwitchBean appSwitchBean = (AppSwitchBean) data;
                String cacheKey = AppSwitchApi.getCacheKey("getFreeNumUseSwitch");
                // Defaults to on: with no fresh result and no cached copy, the switch counts as
                // enabled.
                boolean switchOn = true;
                if (appSwitchBean != null) {
                    // A fresh result is cached as JSON under the switch's cache key so later
                    // failures can fall back to it; value 0 means off and any other value means
                    // on.
                    CacheDiskStaticUtils.put(cacheKey, GsonUtils.toJson(appSwitchBean));
                    switchOn = appSwitchBean.value != 0;
                } else {
                    // On failure the cached JSON is parsed instead, so a stored value of 0 yields
                    // false, while an empty or missing cache keeps true.
                    String cached = CacheDiskStaticUtils.getString(cacheKey);
                    if (!TextUtils.isEmpty(cached)) {
                        switchOn = GsonUtils.fromJson(cached, AppSwitchBean.class).value != 0;
                    }
                }
                // Here target is the caller's own callback and may be null; it receives the
                // resolved switch as a Boolean, with success and msg passed through unchanged.
                IReqRetCallback iReqRetCallback = (IReqRetCallback) this.target;
                if (iReqRetCallback != null) {
                    iReqRetCallback.onResult(success, msg, Boolean.valueOf(switchOn));
                    return;
                }
                return;

            default:
                StkWeatherLivingIndex stkWeatherLivingIndex = (StkWeatherLivingIndex) data;
                WeatherLivingIndex weatherLivingIndex = null;
                if (stkWeatherLivingIndex != null) {
                    // Converts between the two bean classes by serialising to JSON and parsing
                    // back, so only fields whose JSON names match carry over; a null input stays
                    // null.
                    weatherLivingIndex = GsonUtils.fromJson(GsonUtils.toJson(stkWeatherLivingIndex), WeatherLivingIndex.class);
                }
                // The wrapped weather callback may be null, in which case the converted result is
                // dropped.
                WeatherCallback weatherCallback = (WeatherCallback) this.target;
                if (weatherCallback != null) {
                    weatherCallback.onResult(success, msg, weatherLivingIndex);
                    return;
                }
                return;
        }
    }

    /**
     * Reward details from the SDK map are attached under key 50010 after the k call with 60007;
     * they are sent only if the slot's record has an event callback.
     */
    @Override
    public void onReward(Map map) {
        AdLogger.log("adn onReward map = ", map);
        AdRecord adRecord = ((AdSlotHolder) this.target).adRecord;
        if (adRecord != null && adRecord.eventCallback != null) {
            SparseArray adStrategy = new SparseArray();
            com.huawei.hms.ads.c.k(60007, adStrategy, -99999987, -99999985, Void.class);
            adStrategy.put(50010, map);
            adRecord.eventCallback.apply(adStrategy);
        }
    }

    @Override
    public void onRightClick(View view) {
    }

    /**
     * Releases the type-6 latch the same way onFailed and onFinished do.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onTitleClick(View view) {
    }

    /**
     * Type 14 treats target as an interstitial adapter and every other type as an ad slot. Both
     * prepare the ad and then send 60003 with the record under 50005, provided a loadCallback is
     * set.
     */
    @Override
    public void onVideoCached() {
        switch (this.type) {
            case 14:
                Logger.log("adn onVideoCached");
                InterstitialAdAdapter interstitialAdAdapter = (InterstitialAdAdapter) this.target;
                if (interstitialAdAdapter.loadCallback != null) {
                    interstitialAdAdapter.prepareAd();
                    SparseArray adStrategy = new SparseArray();
                    adStrategy.put(-99999987, 60003);
                    adStrategy.put(-99999985, null);
                    adStrategy.put(50005, interstitialAdAdapter.adRecord);
                    interstitialAdAdapter.loadCallback.apply(adStrategy);
                }
                return;
            default:
                Logger.log("adn onVideoCached");
                AdSlotHolder adSlotHolder = (AdSlotHolder) this.target;
                if (adSlotHolder.loadCallback != null) {
                    adSlotHolder.prepareAd();
                    SparseArray adStrategy2 = new SparseArray();
                    adStrategy2.put(-99999987, 60003);
                    adStrategy2.put(-99999985, null);
                    adStrategy2.put(50005, adSlotHolder.adRecord);
                    adSlotHolder.loadCallback.apply(adStrategy2);
                }
                return;
        }
    }

    /**
     * Type 10 sends 1026 to the full-video adapter's mGMAd; any other type sends 60005 through the
     * ad slot record's event callback.
     */
    @Override
    public void onVideoComplete() {
        switch (this.type) {
            case 10:
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                FullVideoAdAdapter fullVideoAdAdapter = (FullVideoAdAdapter) this.target;
                if (fullVideoAdAdapter.mGMAd != null) {
                    SparseArray adStrategy = new SparseArray();
                    com.huawei.hms.ads.c.k(1026, adStrategy, -99999987, -99999985, Void.class);
                    fullVideoAdAdapter.mGMAd.apply(adStrategy);
                }
                return;
            default:
                Logger.log("adn onVideoComplete");
                AdRecord adRecord = ((AdSlotHolder) this.target).adRecord;
                if (adRecord != null && adRecord.eventCallback != null) {
                    SparseArray adStrategy2 = new SparseArray();
                    com.huawei.hms.ads.c.k(60005, adStrategy2, -99999987, -99999985, Void.class);
                    adRecord.eventCallback.apply(adStrategy2);
                }
                return;
        }
    }

    /**
     * Not switched on type, so target must be a FullVideoAdAdapter. Nothing is sent unless both
     * mGMAd and the error are non-null; the message goes under key 8015 and the code under 8014
     * after the k call with 1021.
     */
    @Override
    public void onVideoError(AdError adError) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
        FullVideoAdAdapter fullVideoAdAdapter = (FullVideoAdAdapter) this.target;
        if (fullVideoAdAdapter.mGMAd != null) {
            if (adError != null) {
                SparseArray adStrategy = new SparseArray();
                com.huawei.hms.ads.c.k(1021, adStrategy, -99999987, -99999985, Void.class);
                adStrategy.put(8015, adError.getErrorMsg());
                adStrategy.put(8014, adError.getErrorCode());
                fullVideoAdAdapter.mGMAd.apply(adStrategy);
                return;
            }
        }
    }

    @Override
    public void onVideoInit() {
    }

    @Override
    public void onVideoLoading() {
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onVideoPageOpen() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoReady(long j) {
    }

    @Override
    public void onVideoStart() {
    }

    /**
     * Type 19 wraps the target string in angle brackets, so "abc" becomes "<abc>" and a null
     * target "<null>"; every other type uses Object's default.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 19:
                return "<" + (String) this.target + '>';
            default:
                return super.toString();
        }
    }

    // Falls back to the stored id when the configured one is missing or "0"
    public String getDeviceId() {
        // The configured store must be a DeviceStore and target a SharedPreferences; if neither
        // holds an id, the result is the default "0".
        String deviceId = ((DeviceStore) AppConfig.instance.store).getDeviceId();
        if (TextUtils.isEmpty(deviceId) || "0".equals(deviceId)) {
            deviceId = ((SharedPreferences) this.target).getString("device_id", "0");
        }
        return deviceId;
    }

    /**
     * println writes String.valueOf(value), so null prints as "null"; whether the line is flushed
     * at once depends on how the PrintWriter was created.
     */
    public void printValue(Serializable value) {
        ((PrintWriter) this.target).println(value);
    }
}

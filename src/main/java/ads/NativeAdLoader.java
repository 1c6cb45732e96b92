/*
 * Starts a native ad request as soon as an instance is built, keeps the delivered ad with its load
 * time, and hands it to an AdCallback container once the ad exists and a container that can show
 * it is attached. The constructor sets loading and sends the request. The AdListener clears
 * loading on success or failure, while the native-ad callback stores the ad. Both attach and that
 * callback call bindIfReady, so binding happens whichever of them comes second. Click, open,
 * impression and close each drop the stored ad, and an impression also asks AdManager for the next
 * ad when autoShow is set.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;

import android.app.Activity;

import androidx.annotation.NonNull;

import callback.AdCallback;

import com.evrimex.attention.jichu.gson.Ad;
import com.evrimex.attention.jichu.gson.NodeInfo;

import welvozo.PingManager;
import welvozo.AdTypes;

import tini8.PageInsertHelper;

import ads.manager.AdManager;

import velvebex.NativeAdData;

import ads.refresh.AppState;
import ads.refresh.AdPreferences;

import syrevex.ServerApi;

public class NativeAdLoader {

    public Activity activity;
    public Ad ad; //提供广告id和位置
    public NodeInfo nodeInfo;

    public NativeAdData loadedAd; //加载成功的广告
    /**
     * Stays true from the constructor until the listener reports success or failure, and while
     * true isReadyToShow returns false even if an ad is already stored.
     */
    public boolean loading = false;
    /**
     * Wall-clock milliseconds of delivery; both readiness checks measure the one-hour validity
     * from here.
     */
    public long loadTime = 0;
    /**
     * When true, each impression makes AdManager load another ad with the current activity.
     */
    public boolean autoShow = true;

    /**
     * Only attach sets this, so click and impression reports use 0 until then.
     */
    public int slot;
    /**
     * Null until attach; bindIfReady does nothing while it is null.
     */
    public AdCallback container;

    public NativeAdLoader(Activity activity, Ad ad) {
        this.activity = activity;
        this.ad = ad;
        // The node current at construction is kept and sent with each paid-value report.
        this.nodeInfo = AppState.Companion.getInstance().getCurrentNode();
        PingManager.Companion.logDebug("native load -> " + PageInsertHelper.Companion.describeConnection(false, this.ad));
        // Set before the request so isLoadingOrReady already counts this loader as busy.
        loading = true;
        ServerApi.obtain().logIncident("ad_load", this.ad.getLocation(), "");
        // The ad's poster key is used as the ad unit id for the request.
        AdLoader.Builder builder = new AdLoader.Builder(activity, this.ad.getPosterKey());
        builder.forNativeAd(new NativeAdData.Loader() {
            @Override
            public void onNativeAdLoaded(@NonNull NativeAdData nativeAdData) {
                loadedAd = nativeAdData;
                loadTime = System.currentTimeMillis();
                loadedAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        // Only the ad whose location equals the report location sends its
                        // paid value; all others return silently.
                        if (ad == null || ad.getLocation() != AdTypes.instance.getReportLocation()) {
                            return;
                        }
                        ServerApi.obtain().loadIpPrice(nodeInfo, adValue, ad.getPosterKey(), String.valueOf(ad.getInfoMold()));
                    }
                });
                // Binds now if attach already ran; otherwise attach binds once it is called.
                bindIfReady();
            }
        }).withAdListener(adListener)
                .build().loadAd(new AdRequest.Builder().build());
    }

    // 加载超过一小时的广告视为过期
    public boolean isReadyToShow() {
        // Example: an ad loaded at time t is still ready at t + 3,600,000 ms and expired one
        // millisecond later.
        return !loading && loadedAd != null && (System.currentTimeMillis() - loadTime <= 60 * 60 * 1000L);
    }

    public boolean isLoadingOrReady() {
        // Unlike isReadyToShow, an in-flight request with no ad yet counts here, so callers can
        // skip starting a duplicate load.
        return loading || (loadedAd != null && (System.currentTimeMillis() - loadTime <= 60 * 60 * 1000L));
    }

    public void attach(Activity activity,
                       int slot, AdCallback cb) {
        this.activity = activity;
        this.slot = slot;
        this.container = cb;
        // Covers the case where the ad arrived before any container was attached.
        bindIfReady();
    }

    public final void bindIfReady() {
        // If canShow refuses, loadedAd is kept, so a later call can still bind it.
        if (loadedAd != null && container != null && container.canShow()) {
            container.bind(loadedAd);
        }
    }

    public AdListener adListener = new AdListener() {

        @Override
        public void onAdLoaded() {
            PingManager.Companion.logDebug("native success -> " + PageInsertHelper.Companion.describeConnection(false, ad));
            loading = false;
            ServerApi.obtain().logIncident("ad_load_success", ad.getLocation(), "");
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            PingManager.Companion.logDebug("native fail -> " + PageInsertHelper.Companion.describeConnection(false, ad) + " -> " + adError.getMessage());
            // Dropping the ad makes both readiness checks return false after a failure.
            loadedAd = null;
            loading = false;
            ServerApi.obtain().logIncident("ad_load_failed", ad.getLocation(), adError.getMessage());
        }

        @Override
        public void onAdClicked() {
            // The clicked ad is dropped so bindIfReady cannot hand it out again.
            loadedAd = null;
            // The second argument is true for a click and false for the impression report below.
            AdPreferences.Companion.getInstance().recordAdEvent(slot, true, PageInsertHelper.Companion.describeConnection(false, ad));
            AppState.Companion.getInstance().setReady(true);
            ServerApi.obtain().saveAdClick(slot);
            container.onClicked();
        }

        @Override
        public void onAdOpened() {
            loadedAd = null;
        }

        @Override
        public void onAdImpression() {
            // Once shown, the ad is dropped so it is never bound to a second container.
            loadedAd = null;
            AdPreferences.Companion.getInstance().recordAdEvent(slot, false, PageInsertHelper.Companion.describeConnection(false, ad));
            if (autoShow) {
                AdManager.getInstance().loadAd(activity, true);
            }
            ServerApi.obtain().logIncident("ad_show", ad.getLocation(), "");
        }

        @Override
        public void onAdClosed() {
            loadedAd = null;
        }
    };
}

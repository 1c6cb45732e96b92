package ads;

import ai58in1.ai5t_2;
import ai58in1.e1t_2;
import ai58in1.etnte_2;
import ai58in1.ta8_2;
import ai58in1.ttoie1o5_2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.evrimex.attention.jichu.gson.Ad;
import com.evrimex.attention.jichu.gson.NodeInfo;

import ads.manager.AdPreloader;
import ads.refresh.AdStore;
import ads.refresh.AppState;

import adsupport.AdLogger;
import welvozo.AdTypes;

import callback.AdCallback;

import tini8.PageInsertHelper;

import syrevex.ServerApi;

/**
 * Loads one interstitial at construction and never reloads, so each controller can show at most
 * one ad.
 */
public class InterstitialAdController {
    public Activity activity;
    public ixdatra.a5ao5ee_2 loadedAd;
    public boolean loading = false;
    public long loadedTime = 0L;
    public AdCallback pendingShow;
    public int position;
    public Ad ad;
    public NodeInfo nodeInfo;
    /**
     * Every callback clears loadedAd, so a shown or failed ad is never shown twice.
     */
    public etnte_2 showListener = new etnte_2() {
        @Override
        public void a5ao5ee() {
            loadedAd = null;

            AdStore.Companion.getInstance().recordAdEvent(position, true, PageInsertHelper.instance.describe(true, ad));

            AppState.Companion.getInstance().setReady(true);
            AppState.Companion.getInstance().finishNonPageActivities();
            ServerApi.obtain().reportShown(position);
        }

        @Override
        public void nt1ioee() {
            loadedAd = null;

            AdStore.Companion.getInstance().recordAdEvent(position, false, PageInsertHelper.instance.describe(true, ad));

            AdPreloader.getInstance().preloadAds(activity, true);
            ServerApi.obtain().logIncident("ad_show", ad.getLocation(), "");
        }

        @Override
        public void oon1(@NonNull ai58in1.a5ao5ee_2 adError) {
            loadedAd = null;
        }

        @Override
        public void otin58a() {
            loadedAd = null;
        }

        @Override
        public void t85eeoi8() {
            loadedAd = null;
        }
    };

    public InterstitialAdController(Activity activity, Ad ad) {
        this.activity = activity;
        this.ad = ad;
        // Captured at construction, so revenue reports use the node that was current when loading
        // started.
        nodeInfo = AppState.Companion.getInstance().getCurrentNode();
        AdLogger.Companion.log("inter load -> " + PageInsertHelper.instance.describe(true, ad));
        loading = true;
        ServerApi.obtain().logIncident("ad_load", ad.getLocation(), "");
        ixdatra.a5ao5ee_2.otin58a(activity, ad.getPosterKey(), new e1t_2.a5ao5ee_2().nt1ioee(), new ixdatra.t85eeoi8_2() {
            @Override
            public void a5ao5ee(@NonNull ttoie1o5_2 adError) {
                AdLogger.Companion.log("inter fail -> " + PageInsertHelper.instance.describe(true, ad) + " -> " + adError.nt1ioee());

                // loadedAd is cleared before dispatch so a waiting caller receives
                // onResult(false).
                loadedAd = null;
                loading = false;
                dispatchPendingShow();
                ServerApi.obtain().logIncident("ad_load_failed", ad.getLocation(), adError.nt1ioee());
            }

            @Override
            public void t85eeoi8(@NonNull ixdatra.a5ao5ee_2 interstitialAd) {
                AdLogger.Companion.log("inter success -> " + PageInsertHelper.instance.describe(true, ad));

                // The listeners are attached before dispatch because dispatch may show the ad
                // immediately.
                loadedAd = interstitialAd;
                loadedAd.etna8n5a(showListener);
                loadedAd.at55on(new ta8_2() {
                    @Override
                    public void a5ao5ee(@NonNull ai5t_2 adValue) {
                        // Revenue is reported only for the two locations returned by AdTypes.
                        if (ad != null && (ad.getLocation() == AdTypes.Companion.firstReportedLocation() || ad.getLocation() == AdTypes.Companion.secondReportedLocation())) {
                            ServerApi.obtain().loadIpPrice(nodeInfo, adValue, ad.getPosterKey(), String.valueOf(ad.getInfoMold()));
                        }
                    }
                });
                // Starts the one-hour window checked by isReady and isLoadingOrReady.
                loadedTime = System.currentTimeMillis();
                loading = false;
                dispatchPendingShow();
                ServerApi.obtain().logIncident("ad_load_success", ad.getLocation(), "");
            }
        });
    }

    public void clearPendingShow() {
        pendingShow = null;
    }

    /**
     * Replaces any earlier pending callback without notifying it. If nothing is loaded, a callback
     * that can wait is kept for the next dispatch; otherwise it gets onResult(false) at once.
     */
    public void show(Activity activity, int position, AdCallback callback) {
        this.activity = activity;
        this.position = position;

        pendingShow = callback;
        if (loadedAd == null) {
            if (pendingShow.canWait()) {
                pendingShow.onWaiting();
            } else {
                callback.onResult(false);
                pendingShow = null;
            }
        } else {
            dispatchPendingShow();
        }
    }

    // a loaded ad is only used within one hour
    public boolean isReady() {
        // 60 * 60 * 1000 is 3,600,000 ms, and an ad exactly that old still counts as ready.
        return (!loading) && (loadedAd != null) && (System.currentTimeMillis() - loadedTime <= 60 * 60 * 1000);
    }

    /**
     * Answers the pending callback once and clears it. The ad is shown on the activity from the
     * latest show call, and only after onResult(true).
     */
    public final void dispatchPendingShow() {
        if (pendingShow != null) {
            if (loadedAd == null) {
                pendingShow.onResult(false);
                pendingShow = null;
            } else if (pendingShow.canShow()) {
                pendingShow.onResult(true);
                pendingShow = null;
                loadedAd.ai5t(activity);
            } else {
                pendingShow.onSkipped();
                pendingShow = null;
            }
        }
    }

    public boolean isLoadingOrReady() {
        // && binds tighter than ||, so while loading this returns true regardless of the ad's age.
        return loading || (loadedAd != null) && (System.currentTimeMillis() - loadedTime <= 60 * 60 * 1000);
    }
}

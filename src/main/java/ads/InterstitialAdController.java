/*
 * Loads one interstitial ad as soon as the controller is built, keeps it, and hands it to at most
 * one waiting caller at a time. The constructor starts the load; both load callbacks clear the
 * loading flag and call dispatchPendingShow, so a caller that called show() during the load is
 * answered then. show() either answers at once or parks its callback in pendingShow. Every
 * full-screen event in showListener drops loadedAd, so one loaded ad is shown at most once.
 * isReady and isLoadingOrReady treat an ad as usable for one hour after it loaded.
 */
package ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.LoadAdError;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.evrimex.attention.jichu.gson.Ad;
import com.evrimex.attention.jichu.gson.NodeInfo;

import ads.manager.AdPreloader;
import ads.refresh.AdPreferences;
import ads.refresh.AppState;

import welvozo.PingManager;
import welvozo.AdTypes;

import callback.AdCallback;

import tini8.PageInsertHelper;

import syrevex.ServerApi;

public class InterstitialAdController {
    public Activity activity;
    public ixdatra.InterstitialAd loadedAd;
    public boolean loading = false;
    public long loadedTime = 0L;
    public AdCallback pendingShow;
    public int position;
    public Ad ad;
    public NodeInfo nodeInfo;
    /**
     * Shared by every ad this controller loads; position and activity here are the values from the
     * latest show() call.
     */
    public FullScreenContentCallback showListener = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            loadedAd = null;

            // The second argument is true for a click and false for an impression, so both events
            // go to the same record keyed by position.
            AdPreferences.Companion.getInstance().recordAdEvent(position, true, PageInsertHelper.Companion.describeConnection(true, ad));

            AppState.Companion.getInstance().setReady(true);
            AppState.Companion.getInstance().finishNonPageActivities();
            ServerApi.obtain().saveAdClick(position);
        }

        @Override
        public void onAdImpression() {
            loadedAd = null;

            AdPreferences.Companion.getInstance().recordAdEvent(position, false, PageInsertHelper.Companion.describeConnection(true, ad));

            // After an impression the ad is used up, so the next ads are preloaded with the
            // activity given to show().
            AdPreloader.getInstance().preloadAds(activity, true);
            ServerApi.obtain().logIncident("ad_show", ad.getLocation(), "");
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull com.google.android.gms.ads.AdError adError) {
            loadedAd = null;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            loadedAd = null;
        }

        @Override
        public void onAdShowedFullScreenContent() {
            loadedAd = null;
        }
    };

    public InterstitialAdController(Activity activity, Ad ad) {
        this.activity = activity;
        this.ad = ad;
        nodeInfo = AppState.Companion.getInstance().getCurrentNode();
        PingManager.Companion.logDebug("inter load -> " + PageInsertHelper.Companion.describeConnection(true, ad));
        // Set before the request so isLoadingOrReady reports true while the load is in flight.
        loading = true;
        ServerApi.obtain().logIncident("ad_load", ad.getLocation(), "");
        ixdatra.InterstitialAd.load(activity, ad.getPosterKey(), new AdRequest.Builder().build(), new ixdatra.AdLoadCallback() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                PingManager.Companion.logDebug("inter fail -> " + PageInsertHelper.Companion.describeConnection(true, ad) + " -> " + adError.getMessage());

                loadedAd = null;
                loading = false;
                // loadedAd is null here, so any parked caller gets onResult(false) instead of
                // waiting forever.
                dispatchPendingShow();
                ServerApi.obtain().logIncident("ad_load_failed", ad.getLocation(), adError.getMessage());
            }

            @Override
            public void onAdLoaded(@NonNull ixdatra.InterstitialAd interstitialAd) {
                PingManager.Companion.logDebug("inter success -> " + PageInsertHelper.Companion.describeConnection(true, ad));

                loadedAd = interstitialAd;
                loadedAd.setFullScreenContentCallback(showListener);
                loadedAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        // Paid values are reported only for the two locations from AdTypes, using
                        // the node captured when the controller was built.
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
     * Example: if nothing is loaded and the callback cannot wait, it gets onResult(false) at once;
     * if it can wait, onWaiting() runs and a later load callback answers it.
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
        // 60 * 60 * 1000 is 3,600,000 ms, so an ad loaded 59 minutes ago is ready and one loaded
        // 61 minutes ago is not.
        return (!loading) && (loadedAd != null) && (System.currentTimeMillis() - loadedTime <= 60 * 60 * 1000);
    }

    /**
     * Every branch clears pendingShow, so a callback gets exactly one of onResult(false),
     * onResult(true) or onSkipped. onResult(true) runs before show(), which needs a non-null
     * loadedAd.
     */
    public final void dispatchPendingShow() {
        if (pendingShow != null) {
            if (loadedAd == null) {
                pendingShow.onResult(false);
                pendingShow = null;
            } else if (pendingShow.canShow()) {
                pendingShow.onResult(true);
                pendingShow = null;
                loadedAd.show(activity);
            } else {
                pendingShow.onSkipped();
                pendingShow = null;
            }
        }
    }

    public boolean isLoadingOrReady() {
        // && binds tighter than ||, so while loading this is true even if an old ad has gone
        // stale.
        return loading || (loadedAd != null) && (System.currentTimeMillis() - loadedTime <= 60 * 60 * 1000);
    }
}

/*
 * Follows the same two-slot pattern with interstitial controllers, shared through one AdPreloader
 * instance. In preloadAds, the page mode decides which slot is filled: the true slot comes from
 * the preload and backup positions, and the false slot from the fullscreen, poster and banner
 * positions. showCachedAd picks a cached controller without loading first. showAd works only on
 * the true slot, and clearAllPendingShows calls clearPendingShow on whichever controllers exist.
 */
package ads.manager;

import android.app.Activity;

import com.evrimex.attention.jichu.gson.Ad;

import ads.InterstitialAdController;
import ads.refresh.AppState;

import callback.AdCallback;

import welvozo.AdTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tini8.AdAvailability;
import tini8.PageInsertHelper;

public class AdPreloader {

    public static AdPreloader getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final AdPreloader INSTANCE = new AdPreloader();

        public static AdPreloader getInstance() {
            return INSTANCE;
        }
    }

    // Key true holds the ad loaded for the detail page mode, false the one for other pages.
    public Map<Boolean, InterstitialAdController> cachedAds = new HashMap<>();

    /**
     * Chooses without loading first, so only controllers already in the map count; priority is
     * ready-true, ready-false, loading-true, loading-false, so a ready false slot beats a loading
     * true slot.
     */
    public void showCachedAd(Activity activity, int adState, AdCallback callback) {
        if (AdAvailability.isDailyQuotaAvailable() && AdAvailability.isAdAvailable(adState)) {
            if (cachedAds.get(true) != null && cachedAds.get(true).isReady()) {
                cachedAds.get(true).show(activity, adState, callback);
            } else if (cachedAds.get(false) != null && cachedAds.get(false).isReady()) {
                cachedAds.get(false).show(activity, adState, callback);
            } else if (cachedAds.get(true) != null && cachedAds.get(true).isLoadingOrReady()) {
                cachedAds.get(true).show(activity, adState, callback);
            } else if (cachedAds.get(false) != null && cachedAds.get(false).isLoadingOrReady()) {
                cachedAds.get(false).show(activity, adState, callback);
            } else {
                // Nothing usable: a load with checkAcceptable true is started and the callback
                // gets onResult(false), the same outcome as the quota branch below.
                preloadAds(activity, true);
                callback.onResult(false);
            }
        } else {
            preloadAds(activity, true);
            callback.onResult(false);
        }
    }

    /**
     * Ignores page mode: it always looks up the preload and backup positions and uses the true
     * slot, creating a controller there when none is loading or ready.
     */
    public void showAd(Activity activity, int adState, AdCallback callback) {

        if (AdAvailability.isDailyQuotaAvailable() && AdAvailability.isAdAvailable(adState)) {
            List<Integer> types = new ArrayList<>();
            types.add(AdTypes.INSTANCE.getPreloadType());
            types.add(AdTypes.INSTANCE.getBackupType());
            Ad ad = PageInsertHelper.Companion.findByPositions(types);

            if (ad != null && ad.getPosterKey() != null) {
                if (cachedAds.get(true) == null || !cachedAds.get(true).isLoadingOrReady()) {
                    InterstitialAdController loader = new InterstitialAdController(activity, ad);
                    cachedAds.put(true, loader);
                }

                // show runs only if the controller now in the true slot, new or kept, reports
                // loading or ready.
                if (cachedAds.get(true) != null && cachedAds.get(true).isLoadingOrReady()) {
                    cachedAds.get(true).show(activity, adState, callback);
                }
            } else {
                // No matching ad with a poster key gives onResult(false) without starting any
                // load.
                callback.onResult(false);
            }
        } else {
            // Quota or availability for adState failed; a later load is started with
            // checkAcceptable true before reporting no ad.
            preloadAds(activity, true);
            callback.onResult(false);
        }
    }

    /**
     * Empty slots are skipped, so this can be called before anything was preloaded.
     */
    public void clearAllPendingShows() {
        if (cachedAds.get(true) != null) {
            cachedAds.get(true).clearPendingShow();
        }
        if (cachedAds.get(false) != null) {
            cachedAds.get(false).clearPendingShow();
        }
    }

    /**
     * checkAcceptable only feeds isInterstitialAvailable; the detail page mode fills the true slot
     * and every other mode the false slot.
     */
    public void preloadAds(Activity activity, boolean checkAcceptable) {

        int state = AppState.Companion.getInstance().getPageMode();
        List<Integer> types = new ArrayList<>();
        if (state == AdTypes.INSTANCE.getPageModeDetail()) {
            types.add(AdTypes.INSTANCE.getPreloadType());
            types.add(AdTypes.INSTANCE.getBackupType());
            Ad ad = PageInsertHelper.Companion.findByPositions(types);

            if (ad != null && ad.getPosterKey() != null) {
                if (AdAvailability.isDailyQuotaAvailable() && AdAvailability.isInterstitialAvailable(checkAcceptable)) {
                    // A controller that is loading or ready is kept rather than replaced.
                    if (cachedAds.get(true) == null || !cachedAds.get(true).isLoadingOrReady()) {
                        InterstitialAdController loader = new InterstitialAdController(activity, ad);
                        cachedAds.put(true, loader);
                    }
                }
            }
        } else {
            // Three positions are passed as one list to findByPositions for the false slot.
            types.add(AdTypes.INSTANCE.getFullscreenType());
            types.add(AdTypes.INSTANCE.getPosterType());
            types.add(AdTypes.INSTANCE.getBannerType());
            Ad ad = PageInsertHelper.Companion.findByPositions(types);
            if (ad != null && ad.getPosterKey() != null) {
                if (AdAvailability.isDailyQuotaAvailable() && AdAvailability.isInterstitialAvailable(checkAcceptable)) {
                    if (cachedAds.get(false) == null || !cachedAds.get(false).isLoadingOrReady()) {
                        InterstitialAdController loader = new InterstitialAdController(activity, ad);
                        cachedAds.put(false, loader);
                    }
                }
            }
        }
    }
}

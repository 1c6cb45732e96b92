/*
 * Keeps one shared AdManager holding at most two native ad loaders and decides which of them to
 * attach to an activity. preloadAd picks the ad position from the current page mode, and stores a
 * new loader only when its slot is empty or the loader there is not loading or ready.
 * showAdOrFallback loads first and then attaches the best cached loader. showAd with
 * checkAcceptable false uses only the native-type slot, and failures reach the callback as
 * onResult(false) or onError(null).
 */
package ads.manager;

import android.app.Activity;

import com.evrimex.attention.jichu.gson.Ad;

import ads.NativeAdLoader;
import ads.refresh.AppState;

import callback.AdCallback;

import welvozo.AdTypes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tini8.AdAvailability;
import tini8.PageInsertHelper;

public class AdManager {
    public static AdManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder whose static field is created on first use of the class, giving one AdManager to
     * every getInstance call.
     */
    public static class InstanceHolder {
        public static final AdManager INSTANCE = new AdManager();

        public static AdManager getInstance() {
            return INSTANCE;
        }
    }

    // Key true holds the ad loaded from the native type, false the one from the home native type.
    public Map<Boolean, NativeAdLoader> cachedAds = new HashMap<>();

    public void showAdOrFallback(Activity activity, int adState, AdCallback callback) {

        if (AdAvailability.isDailyQuotaAvailable() && AdAvailability.isAdAvailable(adState)) {
            // Runs before the checks, so a loader created here for the current page mode is
            // already in the map when the branches below choose one.
            loadAd(activity, false);
            // Order is ready-true, ready-false, loading-true, loading-false; for example, a still
            // loading true slot and a ready false slot attach the false one.
            if (cachedAds.get(true) != null && cachedAds.get(true).isReadyToShow()) {
                cachedAds.get(true).attach(activity, adState, callback);
            } else if (cachedAds.get(false) != null && cachedAds.get(false).isReadyToShow()) {
                cachedAds.get(false).attach(activity, adState, callback);
            } else if (cachedAds.get(true) != null && cachedAds.get(true).isLoadingOrReady()) {
                cachedAds.get(true).attach(activity, adState, callback);
            } else if (cachedAds.get(false) != null && cachedAds.get(false).isLoadingOrReady()) {
                cachedAds.get(false).attach(activity, adState, callback);
            } else {
                // Nothing cached is usable, so a new load is tried with checkAcceptable true and
                // the caller is told there is no ad.
                loadAd(activity, true);
                callback.onResult(false);
            }

        } else {
            // Quota or availability for adState failed; a load is still started for later, and the
            // callback gets onError with no exception.
            loadAd(activity, true);
            callback.onError(null);
        }
    }

    /**
     * With checkAcceptable true this is the same as showAdOrFallback; otherwise it looks up only
     * the native position and ignores page mode and the false slot.
     */
    public void showAd(Activity activity, int adState, AdCallback callback, boolean checkAcceptable) {
        if (checkAcceptable) {

            showAdOrFallback(activity, adState, callback);
        } else if (AdAvailability.isDailyQuotaAvailable() && AdAvailability.isAdAvailable(adState)) {
            List<Integer> types = new ArrayList<>();
            int nativeType = AdTypes.INSTANCE.getNativeType();
            types.add(nativeType);
            Ad ad = PageInsertHelper.Companion.findByPositions(types);

            if (ad != null && ad.getPosterKey() != null) {
                // An existing loader that is loading or ready is kept, so repeated calls do not
                // restart a load.
                if (cachedAds.get(true) == null || !cachedAds.get(true).isLoadingOrReady()) {
                    NativeAdLoader loader = new NativeAdLoader(activity, ad);
                    cachedAds.put(true, loader);
                }

                if (cachedAds.get(true) != null && cachedAds.get(true).isLoadingOrReady()) {
                    cachedAds.get(true).attach(activity, adState, callback);
                }

            } else {
                // No ad, or no poster key, for the native position gives onError(null) without
                // starting a load.
                callback.onError(null);
            }

        } else {
            loadAd(activity, true);
            callback.onError(null);
        }
    }

    public void loadAd(Activity activity, boolean checkAcceptable) {
        preloadAd(activity, checkAcceptable, false);
    }

    /**
     * checkAcceptable is only passed on to isNativeAvailable, and checkSplash forces the native
     * branch; for example, a non-detail page mode with checkSplash true fills the true slot.
     */
    public void preloadAd(Activity activity, boolean checkAcceptable, boolean checkSplash) {

        int state = AppState.Companion.getInstance().getPageMode();
        List<Integer> types = new ArrayList<>();
        if (state == AdTypes.INSTANCE.getPageModeDetail() || checkSplash) {
            int nativeType = AdTypes.INSTANCE.getNativeType();
            types.add(nativeType);
            Ad ad = PageInsertHelper.Companion.findByPositions(types);

            if (ad != null && ad.getPosterKey() != null) {
                if (AdAvailability.isDailyQuotaAvailable() && AdAvailability.isNativeAvailable(checkAcceptable)) {
                    if (cachedAds.get(true) == null || !cachedAds.get(true).isLoadingOrReady()) {
                        NativeAdLoader loader = new NativeAdLoader(activity, ad);
                        cachedAds.put(true, loader);
                    }
                }
            }
        } else {
            types.add(AdTypes.INSTANCE.getHomeNativeType());
            Ad ad = PageInsertHelper.Companion.findByPositions(types);
            if (ad != null && ad.getPosterKey() != null) {
                if (AdAvailability.isDailyQuotaAvailable() && AdAvailability.isNativeAvailable(checkAcceptable)) {
                    if (cachedAds.get(false) == null || !cachedAds.get(false).isLoadingOrReady()) {
                        NativeAdLoader loader = new NativeAdLoader(activity, ad);
                        cachedAds.put(false, loader);
                    }
                }
            }
        }
    }
}

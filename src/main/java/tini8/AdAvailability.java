/*
 * Decides whether ads may be requested by comparing stored click and display counters from
 * AdPreferences with the limits in AppState's product info and ad list. isAdAvailable is the
 * per-location test. The native and interstitial checks gather location ids from AdTypes and
 * succeed if any one passes.
 */
package tini8;

import com.evrimex.attention.jichu.gson.Ad;
import com.evrimex.attention.jichu.gson.AdSp;
import com.evrimex.attention.jichu.gson.ProductInfo;

import welvozo.AdTypes;

import java.util.ArrayList;
import java.util.List;

import ads.refresh.AdPreferences;
import ads.refresh.AppState;

public class AdAvailability {

    /**
     * &#x5E7F;&#x544A;&#x53EF;&#x4EE5;&#x8BF7;&#x6C42;&#x4E86;
     */
    public static boolean isDailyQuotaAvailable() {
        ProductInfo info = AppState.Companion.getInstance().getProductInfo();
        // Without product info in AppState, the quota counts as unavailable.
        if (info != null) {
            // Counters stored under location -1 must both be below the daily limits, so 4 clicks
            // against a limit of 5 with 10 shows against a limit of 10 gives false.
            AdSp sp = AdPreferences.Companion.getInstance().getAdSp(-1);
            return sp.getPressNum() < info.getUserDailyLargestAdsTickData()
                    && sp.getShowAmount() < info.getUserDailyParamountAdsDisplayDigit();
        } else {
            return false;
        }
    }

    public static boolean isNativeAvailable(boolean isRequireAll) {
        List<Integer> codes = new ArrayList<>();
        AdTypes.Companion current = AdTypes.Companion;
        codes.add(current.getNativePrimaryLocation());
        // With isRequireAll true, only the primary native location is tried; false adds the
        // secondary one.
        if (!isRequireAll) {
            codes.add(current.getNativeSecondaryLocation());
        }
        for (int i = 0; i < codes.size(); i++) {
            if (isAdAvailable(codes.get(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInterstitialAvailable(boolean isRequireAll) {
        List<Integer> codes = new ArrayList<>();
        AdTypes.Companion current = AdTypes.Companion;
        codes.add(current.getRewardLocation());
        codes.add(current.getSplashLocation());
        codes.add(current.getInterstitialLocation());
        codes.add(current.getVideoLocation());
        // The four locations above are always tried, and the backup location only when
        // isRequireAll is false.
        if (!isRequireAll) {
            codes.add(current.getBackupLocation());
        }
        for (int i = 0; i < codes.size(); i++) {
            if (isAdAvailable(codes.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first ad whose location equals the id, or null for a null or empty list or no
     * match.
     */
    public static Ad findAd(int adLocationId) {
        List<Ad> ads = AppState.Companion.getInstance().getAdList();
        if (ads != null && ads.size() != 0) {
            for (int i = 0; i < ads.size(); i++) {
                if (ads.get(i).getLocation() == adLocationId) {
                    return ads.get(i);
                }
            }
        }
        return null;
    }

    public static boolean isAdAvailable(int adLocationId) {
        List<Ad> ads = AppState.Companion.getInstance().getAdList();
        if (ads != null && ads.size() != 0) {
            for (int i = 0; i < ads.size(); i++) {
                // A location passes if any ad with that location has state 1 and its stored
                // counters are below that ad's limits, so maxPressNum 3 with 3 clicks fails.
                if (ads.get(i).getLocation() == adLocationId) {
                    Ad tarAd = ads.get(i);
                    if (tarAd.getState() == 1) {
                        AdSp adSP = AdPreferences.Companion.getInstance().getAdSp(adLocationId);
                        if (adSP.getPressNum() < tarAd.getMaxPressNum() &&
                                adSP.getShowAmount() < tarAd.getMaxShowAmount()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
}

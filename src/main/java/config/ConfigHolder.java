/*
 * Static accessors that forward to AdTypes, so callers depend on named roles rather than on raw
 * mode numbers.
 */
package config;

import welvozo.AdTypes;

/**
 * Page modes and product-info refresh periods that AppState and ProductInfoRefresher read.
 */
public final class ConfigHolder {
    private ConfigHolder() {
    }

    public static int defaultPageMode() {
        return AdTypes.STOP;
    }

    // The two modes in which the VPN is up or coming up.
    public static int primaryPageMode() {
        return AdTypes.LIVE;
    }

    public static int secondaryPageMode() {
        return AdTypes.ATTEMPT;
    }

    public static long refreshInterval() {
        // 30 minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
        return AdTypes.refreshPeriod();
    }

    public static long retryDelay() {
        // 30 seconds, that is 30,000 ms.
        return AdTypes.retryTimeoutOnFailure();
    }
}

/*
 * A single instance whose getters forward to AdTypes constants. Several getters return the same
 * value: getSplashLong and getSplashShort both give SPLASH_AD 0, and getAdTimeout and
 * getProductTimeout both give 30 minutes.
 */
package util;

import welvozo.AdTypes;

/**
 * Timer periods and ad locations of the splash, the node list and the IP page. Callers reach the
 * one holder as Companion or config.
 */
public final class ConfigHolder {
    public static final ConfigHolder Companion = new ConfigHolder();
    /**
     * An alias of the same object, so the two names are always identical.
     */
    public static final ConfigHolder config = Companion;

    private ConfigHolder() {
    }

    public long getRequestTimeout() {
        // 30 seconds, that is 30,000 ms.
        return AdTypes.retryTimeoutOnFailure();
    }

    public long getAdTimeout() {
        return AdTypes.refreshPeriod();
    }

    public long getProductTimeout() {
        return AdTypes.refreshPeriod();
    }

    public int getSplashLong() {
        return AdTypes.SPLASH_AD;
    }

    public int getSplashShort() {
        return AdTypes.SPLASH_AD;
    }

    public int getAdType() {
        return AdTypes.BACK_AD;
    }

    public int getSelfType() {
        return AdTypes.LIVE;
    }

    public int getHomeType() {
        return AdTypes.STOP;
    }
}

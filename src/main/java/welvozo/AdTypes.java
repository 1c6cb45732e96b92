/*
 * Two number spaces overlap here: page modes run from 0 to 4 and ad locations from 0 to 6, so 1
 * means ATTEMPT or CONNECT_AD depending on the caller, and only the name tells which. The static
 * methods and the Companion getters map many role names onto the same few constants; for example,
 * startType, getSplashLocation and getFullscreenType all give 0. The backend base address and the
 * app id come from JVM system properties with built-in fallbacks, so they can be overridden
 * without rebuilding.
 */
package welvozo;

/**
 * The app's constants: page modes, the ad locations of the backend's ad list, status texts and
 * action tags, refresh periods, and the backend settings. Callers reach the one holder under
 * several names (Companion, Kind, INSTANCE, companion, instance), and Kotlin callers through the
 * static methods.
 */
public final class AdTypes {
    /**
     * The single Companion object; the other four fields point to it, so comparing any two of them
     * by identity is always true.
     */
    public static final Companion Companion = new Companion();
    public static final Companion Kind = Companion;
    public static final Companion INSTANCE = Companion;
    public static final Companion companion = Companion;
    public static final Companion instance = Companion;

    // Page modes kept in AppState.pageMode. "Connected state" is the attempt in progress and
    // "connecting state" the live connection, as MainActivity names them.
    public static final int STOP = 0;
    public static final int ATTEMPT = 1;
    public static final int LIVE = 2;
    public static final int DISCONNECTING = 3;
    public static final int RETRY = 4;

    // Ad locations (Ad.location): five interstitial places and two native ones.
    public static final int SPLASH_AD = 0;
    public static final int CONNECT_AD = 1;
    public static final int DISCONNECT_AD = 2;
    public static final int HOT_AD = 3;
    public static final int BACK_AD = 4;
    /**
     * Locations 5 and 6 are the native places; AdPlacesTest counts the home screen's native ad at
     * 5 and the report screen's at 6.
     */
    public static final int HOME_NATIVE_AD = 5;
    public static final int REPORT_NATIVE_AD = 6;

    private AdTypes() {
    }

    public static int startType() {
        // SPLASH_AD 0, the same value as getSplashLocation.
        return SPLASH_AD;
    }

    public static int insertFirstMode() {
        return LIVE;
    }

    public static int insertLocation() {
        return CONNECT_AD;
    }

    /**
     * secondInsertLocation and alternateLocation both return DISCONNECT_AD 2, so either name
     * selects the same place.
     */
    public static int secondInsertLocation() {
        return DISCONNECT_AD;
    }

    public static int alternateLocation() {
        return DISCONNECT_AD;
    }

    public static int nativeLocation() {
        // REPORT_NATIVE_AD 6, the same value as the Companion's getNativeType and
        // getReportLocation.
        return REPORT_NATIVE_AD;
    }

    public static long refreshPeriod() {
        // 30 * 60 gives 1800 as an int, and the long factor then makes 1,800,000 ms, which is 30
        // minutes.
        return 30 * 60 * 1000L;
    }

    public static long retryTimeoutOnFailure() {
        // 30 seconds, that is 30,000 ms.
        return 30 * 1000L;
    }

    public static final class Companion {
        /**
         * Private, so the only Companion object is the static field above.
         */
        private Companion() {
        }

        public String getBaseUrl() {
            // The property is read on each call, so a value set later takes effect on the next
            // call; when it is unset, the built-in default is returned.
            return System.getProperty("focus.base.url", "http://127.0.0.1:18080");
        }

        public String getAppId() {
            return System.getProperty("focus.app.id", "focus-vpn");
        }

        /**
         * getStopState and getDisconnected both return STOP 0, so idle and disconnected are one
         * mode.
         */
        public int getStopState() {
            return STOP;
        }

        public int getDisconnected() {
            return STOP;
        }

        public int getConnectedState() {
            return ATTEMPT;
        }

        public int getConnectingState() {
            return LIVE;
        }

        /**
         * Also LIVE 2, the same value as getConnectingState.
         */
        public int getPageModeDetail() {
            return LIVE;
        }

        public int getDisconnectingState() {
            return DISCONNECTING;
        }

        public int getRetryState() {
            return RETRY;
        }

        // The idle text equals the initial text of m_state in activity_main. The running and
        // stopping texts hold no ':', which marks the elapsed timer.
        public String getIdleText() {
            return "Connect";
        }

        public String getRunningText() {
            return "Connecting";
        }

        public String getStoppingText() {
            return "Disconnecting";
        }

        public String getAdTag() {
            return "ad";
        }

        // The text the VPN engine stops with when the node's remote does not answer.
        public String getErrorTag() {
            return "Connection failed";
        }

        public String getTimeoutTag() {
            return "timeout";
        }

        public int getSplashLocation() {
            return SPLASH_AD;
        }

        public int getFullscreenType() {
            return SPLASH_AD;
        }

        public int getLoadingSlot() {
            // CONNECT_AD 1 appears under four names here: loading slot, preload, reward and first
            // reported.
            return CONNECT_AD;
        }

        public int getPreloadType() {
            return CONNECT_AD;
        }

        public int getRewardLocation() {
            return CONNECT_AD;
        }

        public int firstReportedLocation() {
            return CONNECT_AD;
        }

        public int getCachedSlot() {
            // DISCONNECT_AD 2 likewise appears under four names.
            return DISCONNECT_AD;
        }

        public int getBackupType() {
            return DISCONNECT_AD;
        }

        public int getBackupLocation() {
            return DISCONNECT_AD;
        }

        public int secondReportedLocation() {
            return DISCONNECT_AD;
        }

        public int getHotStart() {
            // HOT_AD 3 appears under four names.
            return HOT_AD;
        }

        public int getHotAdPlacement() {
            return HOT_AD;
        }

        public int getInterstitialLocation() {
            return HOT_AD;
        }

        public int getPosterType() {
            return HOT_AD;
        }

        public int getVideoLocation() {
            // BACK_AD 4 appears under two names.
            return BACK_AD;
        }

        public int getBannerType() {
            return BACK_AD;
        }

        public int getAdSlot() {
            // HOME_NATIVE_AD 5 appears under three names.
            return HOME_NATIVE_AD;
        }

        public int getNativeSecondaryLocation() {
            return HOME_NATIVE_AD;
        }

        public int getHomeNativeType() {
            return HOME_NATIVE_AD;
        }

        public int getNativeAdPlacement() {
            // REPORT_NATIVE_AD 6 appears under four names, matching nativeLocation.
            return REPORT_NATIVE_AD;
        }

        public int getNativePrimaryLocation() {
            return REPORT_NATIVE_AD;
        }

        public int getNativeType() {
            return REPORT_NATIVE_AD;
        }

        public int getReportLocation() {
            return REPORT_NATIVE_AD;
        }
    }
}

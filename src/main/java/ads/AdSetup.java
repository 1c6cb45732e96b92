/*
 * Holds one static init that does nothing; the private constructor keeps the class from being
 * instantiated.
 */
package ads;

import android.app.Application;

/**
 * Application-wide ad setup, run once in the main process. The ad SDK is started by the splash
 * screen, so there is nothing more to do here.
 */
public final class AdSetup {
    private AdSetup() {
    }

    public static void init(Application application) {
    }
}

// Stand-in for the Facebook SDK's settings (com.facebook, facebook-core, served only as an AAR whose
// real settings need the SDK set up against Facebook's servers). Own code written from its caller
// app.crash.CrashGuard: whether app events are logged automatically, on unless switched off.
package ea5;

public final class FacebookSdk {

    public static volatile boolean autoLogAppEvents = true;

    private FacebookSdk() {
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return autoLogAppEvents;
    }
}

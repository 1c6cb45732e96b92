// Stand-in for the Facebook SDK's exception analyzer (com.facebook.internal.instrument,
// facebook-core, served only as an AAR), which looks for SDK features in a crash and switches them
// off through Facebook's servers. Plain stand-in for app.crash.CrashGuard: this build has no such
// features, so there is nothing to switch off.
package o81;

public final class t85eeoi8_2 {

    private t85eeoi8_2() {
    }

    public static void oon1(Throwable t) {
    }
}

// Stand-in for androidx.core's BuildCompat (androidx.core.os), whose AAR the build does not unpack.
// Own code written from its caller (app.util.BuildVersion.isAtLeastU): the Android 14 check.
package androidx.core.os;

import android.os.Build;

public final class BuildCompat {

    private BuildCompat() {
    }

    public static boolean isAtLeastU() {
        // androidx also returns true on API 33 previews with codename UpsideDownCake.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }
}

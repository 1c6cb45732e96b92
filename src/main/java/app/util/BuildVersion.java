/*
 * Reports whether the running device's API level reaches each named Android release, so calls to
 * newer platform APIs can be guarded. Most methods compare Build.VERSION.SDK_INT with the matching
 * VERSION_CODES constant. The checks for Lollipop and earlier releases, and for KitKat Watch,
 * return true without any runtime check. isAtLeastU builds on isAtLeastT and then asks
 * BuildCompat. The @ChecksSdkIntAtLeast annotations tell lint which API level each true result
 * implies, so code inside a guard raises no new-API warnings.
 */
package app.util;

import android.os.Build;
import android.os.Build.VERSION_CODES;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.core.os.BuildCompat;

import keep.KeepMember;

/**
 * Helper class for build versions checks
 */
@KeepClass @KeepMember public final class BuildVersion {
    /** (A 14) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.TIRAMISU, codename = "UpsideDownCake")
    @KeepMember public static boolean isAtLeastU() {
        // isAtLeastT is evaluated first, so BuildCompat.isAtLeastU is only consulted on devices
        // that already count as Tiramisu, by SDK number or by codename.
        return isAtLeastT() && BuildCompat.isAtLeastU();
    }

    /** (A 13) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.TIRAMISU)
    @KeepMember public static boolean isAtLeastT() {
        // This is also true when the codename's first letter is T, so a build whose SDK_INT is
        // below TIRAMISU but whose codename starts with T counts as Tiramisu; charAt(0) needs a
        // non-empty codename.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            || Build.VERSION.CODENAME.charAt(0) == 'T';
    }

    /** (A 3) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.HONEYCOMB)
    @KeepMember public static boolean isAtLeastHoneycomb() {
        // Returns true without reading SDK_INT, so every branch guarded by this check is taken on
        // any device.
        return true;
    }

    /** (W 4) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.KITKAT_WATCH)
    @KeepMember public static boolean isAtLeastKitKatWatch() {
        return true;
    }

    /** (A 4.4) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.KITKAT)
    @KeepMember public static boolean isAtLeastKitKat() {
        return true;
    }

    /** (A 4.3) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.JELLY_BEAN_MR2)
    @KeepMember public static boolean isAtLeastJellyBeanMr2() {
        return true;
    }

    /** (A 4.2) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.JELLY_BEAN_MR1)
    @KeepMember public static boolean isAtLeastJellyBeanMr1() {
        return true;
    }

    /** (A 6.0) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.M)
    @KeepMember public static boolean isAtLeastM() {
        // A plain API-level comparison: API 23 gives true and API 22 gives false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** (A 9.0) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.P)
    @KeepMember public static boolean isAtLeastP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /** (A 5.0) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.LOLLIPOP)
    @KeepMember public static boolean isAtLeastLollipop() {
        // Like the other constant checks, this returns true with no runtime comparison.
        return true;
    }

    /** (A 5.1) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.LOLLIPOP_MR1)
    @KeepMember public static boolean isAtLeastLollipopMr1() {
        // Unlike isAtLeastLollipop, this reads SDK_INT, so a device on API 21 returns false here.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /** (A 10.0) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.Q)
    @KeepMember public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** (A 11.0) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.R)
    @KeepMember public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /** (A 12.0) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.S)
    @KeepMember public static boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    /** (A 4.0.3) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @KeepMember public static boolean isAtLeastIceCreamSandwichMr1() {
        return true;
    }

    /** (A 4.0) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.ICE_CREAM_SANDWICH)
    @KeepMember
    public static boolean isAtLeastIceCreamSandwich() {
        return true;
    }

    /** (A 4.1) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.JELLY_BEAN)
    @KeepMember public static boolean isAtLeastJellyBean() {
        return true;
    }

    /** (A 3.1) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.HONEYCOMB_MR1)
    @KeepMember public static boolean isAtLeastHoneycombMr1() {
        return true;
    }

    /** (A 8.0) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.O)
    @KeepMember public static boolean isAtLeastO() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** (A 12L) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.S_V2)
    @KeepMember public static boolean isAtLeastSv2() {
        // 12L is API 32, so an API 31 device returns true for isAtLeastS but false here.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2;
    }

    /** (A 7.0) */
    @ChecksSdkIntAtLeast(api = VERSION_CODES.N)
    @KeepMember public static boolean isAtLeastN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}

/*
 * Holds integer version thresholds and a check that treats any version of at least 3200000 as
 * supported. For example, 3199999 fails, while every constant here passes because the smallest is
 * 4100000. The constants are not listed in numeric order, so their position implies no ranking.
 */
package app.util;

import keep.KeepMember;

@KeepMember public final class VersionCodes {
    @KeepMember public static boolean isVersionSupported(int version) {
        return version >= 3200000;
    }

    @KeepMember public static final int VERSION_4100000 = 4100000;
    @KeepMember public static final int VERSION_7800000 = 7800000;
    @KeepMember public static final int VERSION_7500000 = 7500000;
    @KeepMember public static final int VERSION_7200000 = 7200000;
    @KeepMember public static final int VERSION_7000000 = 7000000;
    @KeepMember public static final int VERSION_8000000 = 8000000;
    @KeepMember public static final int VERSION_5000000 = 5000000;
    @KeepMember public static final int VERSION_4400000 = 4400000;
    @KeepMember public static final int VERSION_6000000 = 6000000;
    @KeepMember public static final int VERSION_4300000 = 4300000;
}

// Stand-in for Google Play services' Objects.equal (com.google.android.gms.common.internal), served
// only as an AAR. Own code written from its caller (app.util.ArrayUtils): null-safe equality.
package util;

import java.util.Objects;

public final class Equality {

    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

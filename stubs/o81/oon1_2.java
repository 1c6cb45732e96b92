// Stand-in for the Facebook SDK's instrument data (com.facebook.internal.instrument, facebook-core,
// served only as an AAR), a crash report that the real SDK writes to a file and later sends to
// Facebook. Own code written from its caller app.crash.CrashGuard: a report of a throwable and its
// kind; saving keeps it in `saved`, where a test reads it, and sends nothing.
package o81;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class oon1_2 {

    public static final List<oon1_2> saved = new CopyOnWriteArrayList<>();

    public final Throwable throwable;
    public final oon1_3 type;

    private oon1_2(Throwable throwable, oon1_3 type) {
        this.throwable = throwable;
        this.type = type;
    }

    public void e1t() {
        saved.add(this);
    }

    public enum oon1_3 {
        CrashShield
    }

    public static final class a5ao5ee_2 {

        private a5ao5ee_2() {
        }

        public static oon1_2 t85eeoi8(Throwable t, oon1_3 type) {
            return new oon1_2(t, type);
        }
    }
}

// Stand-in for the Facebook SDK's instrument data (com.facebook.internal.instrument, facebook-core,
// served only as an AAR), a crash report that the real SDK writes to a file and later sends to
// Facebook. Own code written from its caller app.crash.CrashGuard: a report of a throwable and its
// kind; saving keeps it in `saved`, where a test reads it, and sends nothing.
package o81;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InstrumentData {

    public static final List<InstrumentData> saved = new CopyOnWriteArrayList<>();

    public final Throwable throwable;
    public final Type type;

    private InstrumentData(Throwable throwable, Type type) {
        this.throwable = throwable;
        this.type = type;
    }

    public void save() {
        saved.add(this);
    }

    /**
     * Only CrashShield here; the SDK's type also has kinds such as CrashReport and AnrReport.
     */
    public enum Type {
        CrashShield
    }

    public static final class Builder {

        private Builder() {
        }

        public static InstrumentData build(Throwable t, Type type) {
            return new InstrumentData(t, type);
        }
    }
}

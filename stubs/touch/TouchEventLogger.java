// Stand-in for the Facebook SDK's codeless event logger (com.facebook.appevents.codeless,
// facebook-core, served only as an AAR; there it is internal and sends app events to Facebook).
// Own code written from its caller touch.TouchListenerFactory: each touch logged for a mapping is
// kept in `logged`, where a test reads it, and sent nowhere.
package touch;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mapping.TouchMapping;

public final class TouchEventLogger {

    /** One touch logged: the mapping, the root view and the view touched. */
    public static final class LoggedTouch {
        public final TouchMapping mapping;
        public final View rootView;
        public final View hostView;

        LoggedTouch(TouchMapping mapping, View rootView, View hostView) {
            this.mapping = mapping;
            this.rootView = rootView;
            this.hostView = hostView;
        }
    }

    public static final List<LoggedTouch> logged = new CopyOnWriteArrayList<>();

    private TouchEventLogger() {
    }

    /**
     * Keeps the views as given and reads no event parameters from them, as the SDK's listener
     * does.
     */
    public static void logTouch(TouchMapping mapping, View rootView, View hostView) {
        logged.add(new LoggedTouch(mapping, rootView, hostView));
    }
}

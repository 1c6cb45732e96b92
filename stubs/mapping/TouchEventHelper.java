// Stand-in for the Facebook SDK's view-hierarchy helper (com.facebook.appevents.codeless.internal,
// facebook-core, served only as an AAR). Own code written from its caller
// touch.TouchListenerFactory: the touch listener a view has now, read from the view's listener
// info, or null when it has none or it cannot be read.
package mapping;

import android.view.View;

import java.lang.reflect.Field;

public final class TouchEventHelper {

    private TouchEventHelper() {
    }

    public static View.OnTouchListener getExistingTouchListener(View view) {
        try {
            Field infoField = View.class.getDeclaredField("mListenerInfo");
            infoField.setAccessible(true);
            Object info = infoField.get(view);
            if (info == null) {
                return null;
            }
            Field listenerField = info.getClass().getDeclaredField("mOnTouchListener");
            listenerField.setAccessible(true);
            return (View.OnTouchListener) listenerField.get(info);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}

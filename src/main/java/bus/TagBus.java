/*
 * Keeps a list of subscriber objects; post queues a task on the main looper, and that task scans
 * every subscriber's public methods for a matching OnBusEvent tag and a one-parameter signature,
 * then invokes each match.
 */
package bus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers an event to every registered method whose OnBusEvent tag equals the posted tag and
 * whose parameter accepts the event (null goes to any). Delivery is always a later turn of the
 * main thread, whatever thread posts.
 */
public class TagBus {
    private static final TagBus DEFAULT = new TagBus();

    /**
     * Copy-on-write, so a register or unregister during a delivery does not disturb the loop in
     * progress.
     */
    public final List<Object> subscribers = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static TagBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        // Membership uses equals, so registering twice still gives one delivery per event.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        mainHandler.post(() -> deliver(event, tag));
    }

    private void deliver(Object event, String tag) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                OnBusEvent mark = method.getAnnotation(OnBusEvent.class);
                if (mark != null && mark.tag().equals(tag) && method.getParameterTypes().length == 1
                        && (event == null || method.getParameterTypes()[0].isInstance(event))) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (ReflectiveOperationException e) {
                        // An exception from the subscriber method itself arrives wrapped and is
                        // rethrown on the main thread, so the remaining subscribers are skipped.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}

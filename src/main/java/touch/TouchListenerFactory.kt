/*
 * Builds touch listeners that log a finished tap for a TouchMapping and then pass the event to the
 * listener the host view already had. createListener returns null once CrashGuard marks this
 * factory as handled. It reports any construction failure to CrashGuard and also returns null, so
 * callers must cope with no listener.
 */
package touch

import android.view.MotionEvent
import android.view.View
import app.crash.CrashGuard
import mapping.TouchEventHelper
import mapping.TouchMapping
import java.lang.ref.WeakReference

object TouchListenerFactory {
    class MappedTouchListener(
        mapping: TouchMapping,
        rootView: View,
        hostView: View
    ) : View.OnTouchListener {
        private val mapping: TouchMapping = mapping
        private val rootViewRef: WeakReference<View> = WeakReference(rootView)
        private val hostViewRef: WeakReference<View> = WeakReference(hostView)
        /**
         * Read once at construction and delegated to in onTouch; without one, every event is
         * reported as not consumed.
         */
        private val originalListener: View.OnTouchListener? = TouchEventHelper.getExistingTouchListener(hostView)
        private var enabled: Boolean = true

        var isEnabled: Boolean
            get() = enabled
            set(value) {
                enabled = value
            }

        override fun onTouch(view: View, event: MotionEvent): Boolean {
            val rootView = rootViewRef.get()
            val hostView = hostViewRef.get()
            // Weak references mean that once either view is collected, logging is skipped. Only
            // ACTION_UP is logged, so one gesture yields at most one entry.
            if (enabled && rootView != null && hostView != null && event.action == MotionEvent.ACTION_UP) {
                TouchEventLogger.logTouch(mapping, rootView, hostView)
            }
            return originalListener != null && originalListener.onTouch(view, event)
        }


    }

    @JvmStatic
    fun createListener(mapping: TouchMapping, rootView: View, hostView: View): MappedTouchListener? {
        return if (CrashGuard.isHandled(TouchListenerFactory::class.java)) {
            null
        } else try {
            MappedTouchListener(mapping, rootView, hostView)
        } catch (t: Throwable) {
            CrashGuard.handleException(t, TouchListenerFactory::class.java)
            null
        }
    }
}

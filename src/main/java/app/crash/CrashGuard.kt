/*
 * Keeps a weak set of objects marked as handled and, once enabled, records each reported
 * throwable. When automatic app event logging is on, the throwable is analyzed and saved as
 * crash-shield instrument data. enable must be called first, or handleException does nothing.
 * postCrash posts only when isHandlerEnabled returns true, and here it always returns false.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import ea5.FacebookSdk
import java.util.Collections
import java.util.WeakHashMap

object CrashGuard {

    /**
     * Weak keys let marked objects be garbage collected without being removed from the set first.
     */
    private val handledErrors = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    @VisibleForTesting
    fun disable() {
        enabled = false
    }

    @JvmStatic
    @VisibleForTesting
    fun isHandlerEnabled() = false

    @JvmStatic
    @VisibleForTesting
    fun postCrash(cause: Throwable?) {
        if (isHandlerEnabled()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    // The runnable checks itself, so a runnable already marked as handled does not
                    // report again.
                    if (isHandled(this)) return
                    try {
                        // Throwing and catching here wraps the cause in a RuntimeException raised
                        // on the main thread before it is passed on.
                        throw RuntimeException(cause)
                    } catch (t: Throwable) {
                        handleException(t, this)
                    }
                }
            })
        }
    }

    @JvmStatic
    fun clearHandled() {
        handledErrors.clear()
    }

    @JvmStatic
    fun reset() {
        clearHandled()
    }

    @JvmStatic
    fun handleException(t: Throwable?, error: Any) {
        if (!enabled) return
        // The error object is marked before reporting, so isHandled returns true for it from then
        // on.
        handledErrors.add(error)
        // Analyze the throwable and store it as crash-shield data
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            o81.ExceptionAnalyzer.execute(t)
            o81.InstrumentData.Builder.build(t, o81.InstrumentData.Type.CrashShield).save()
        }

        postCrash(t)
    }

    @JvmStatic
    fun ignoreObject(error: Any?) {

    }

    @JvmStatic
    fun isHandled(error: Any): Boolean {
        return handledErrors.contains(error)
    }

    /** The name Rule calls isHandled by. */
    @JvmStatic
    fun isIgnored(error: Any): Boolean = isHandled(error)
}

/*
 * Stops the VPN once after a delay taken from product info, using a single one-shot Timer. Calling
 * start cancels any pending timer and begins a new countdown, and stop drops it.
 */
package ads.refresh

import com.evrimex.attention.jichu.config.FocusApp
import java.util.Timer
import java.util.TimerTask

class AutoUnlinkTimer {

    private object SingletonHolder {
        val autoUnlinkTimer = AutoUnlinkTimer()
    }

    companion object {

        val instance: AutoUnlinkTimer
            get() = SingletonHolder.autoUnlinkTimer

    }

    var timer: Timer? = null

    private class AutoUnlinkTask : TimerTask() {

        override fun run() {
            // Runs on the Timer's own background thread, not the main thread.
            FocusApp.stopVpn()
        }

    }

    fun start() {
        // Cancelling first keeps at most one countdown pending, so a second start restarts the
        // delay.
        stop()

        // Fires once after the product's auto-unlink period in minutes (60 by default)
        timer = Timer()
        timer!!.schedule(
            AutoUnlinkTask(),
            (AppState.instance.productInfo?.autoUnlinkMinute ?: 60) * 60000L
        )
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }

}

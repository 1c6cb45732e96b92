/*
 * Keeps one ad fetch cycle running. schedule starts a one-shot timer that calls fetchAds. Each
 * fetch result then schedules the next run: after a success it stores the list in AppState and
 * uses the refresh period, and after a failure it uses the retry timeout.
 */
package ads.refresh

import com.evrimex.attention.jichu.gson.Ad
import welvozo.AdTypes
import syrevex.ServerApi
import callback.Callback
import java.util.Timer
import java.util.TimerTask

internal class AdRefreshScheduler {
    var timer: Timer? = null

    private object SchedulerHolder {
        val SCHEDULER = AdRefreshScheduler()
    }

    fun schedule(delay: Long) {
        // Cancelling first leaves at most one pending fetch when schedule is called again.
        timer?.cancel()
        timer = null

        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                fetchAds()
            }
        }, delay)
    }

    fun fetchAds() {
        ServerApi.obtain().loadAds(false, object : Callback<List<Ad>>() {
            override fun onSuccess(list: List<Ad>?) {
                AppState.instance.adList = list
                schedule(AdTypes.refreshPeriod())
            }

            override fun onFailure() {
                // Fetch failed, schedule a retry
                schedule(AdTypes.retryTimeoutOnFailure())
            }
        })
    }

    companion object {
        val scheduler: AdRefreshScheduler
            get() = SchedulerHolder.SCHEDULER
    }
}

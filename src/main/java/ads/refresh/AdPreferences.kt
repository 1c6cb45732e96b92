/*
 * Keeps daily ad show and press counters, a few boolean flags and the install time in the app's
 * "focus" shared preferences, storing each counter record as JSON under a key built from the ad
 * index. One lazily created instance serves all callers, and obtainPreferences opens the store on
 * first use and caches it. recordAdEvent reads a record through getAdSp, which swaps a record from
 * another day for a zeroed one, then bumps the count, writes it back and logs the totals.
 */
package ads.refresh

import tini8.AdAvailability
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.evrimex.attention.jichu.config.FocusApp
import com.evrimex.attention.jichu.gson.AdSp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import welvozo.PingManager
import java.text.SimpleDateFormat
import java.util.Date

class AdPreferences {

    private object SingletonHolder {
        val instance = AdPreferences()
    }

    companion object {

        val instance: AdPreferences
            get() = SingletonHolder.instance

    }

    var preferences: SharedPreferences? = null

    private class AdSpToken : TypeToken<AdSp>()

    // Counters are kept per day; a stored entry from another day starts over at zero
    @SuppressLint("SimpleDateFormat")
    fun getAdSp(index: Int): AdSp {
        /**
         * A missing key gives a null string, which Gson turns into a null record, so a first read
         * falls into the reset branch below.
         */
        val string = obtainPreferences()?.getString("adsp_$index", null)
        var spp: AdSp? = Gson().fromJson(string, AdSpToken().type)

        /**
         * The date is formatted in the device's default time zone, so records roll over at local
         * midnight.
         */
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

        /**
         * A record dated "2024-01-01" read on "2024-01-02" fails the day check and is replaced
         * with zero counts.
         */
        if (spp == null || spp.day == null || spp.day != today) {
            spp = AdSp()

            spp.day = today
            spp.pressNum = 0
            spp.showAmount = 0

            // The fresh record is saved right away, so later reads that day find today's date and
            // keep counting from it.
            obtainPreferences()?.edit()?.putString("adsp_$index", Gson().toJson(spp))?.commit()
        }

        return spp
    }

    fun recordInstallDateIfAbsent() {
        // Zero means no time is stored yet, so an existing install time is never overwritten.
        if (obtainPreferences()?.getLong("installDate", 0L) == 0L) {
            obtainPreferences()?.edit()?.putLong("installDate", System.currentTimeMillis())?.commit()
        }
    }

    fun setFlag(key: String, value: Boolean) {
        obtainPreferences()?.edit()?.putBoolean(key, value)?.commit()
    }

    fun recordAdEvent(index: Int, isClick: Boolean, extraMessage: String) {
        PingManager.logDebug("")
        PingManager.logDebug(if (isClick) {
            "---------- Press "
        } else {
            "---------- Show "
        } + extraMessage + " ----------")

        // Index -1 holds the totals over all ads
        val sumSp = getAdSp(-1)
        if (isClick) {
            sumSp.pressNum += 1
        } else {
            sumSp.showAmount += 1
        }

        obtainPreferences()?.edit()?.putString("adsp_-1", Gson().toJson(sumSp))?.commit()
        PingManager.logDebug("SUM = ${if (isClick) sumSp.pressNum else sumSp.showAmount}")

        val currentSp = getAdSp(index)
        if (isClick) {
            currentSp.pressNum += 1
        } else {
            currentSp.showAmount += 1
        }

        obtainPreferences()?.edit()?.putString("adsp_$index", Gson().toJson(currentSp))?.commit()
        val current = AdAvailability.findAd(index)
        PingManager.logDebug("${current?.adsDefinition} = ${if (isClick) currentSp.pressNum else currentSp.showAmount}")

        // Only indices 0 to 6 other than the current one are logged, and counts of zero are left
        // out.
        for (i in 0..6) {
            if (i != index) {
                val ad = AdAvailability.findAd(i)
                val sp = getAdSp(i)
                val value = if (isClick) sp.pressNum else sp.showAmount
                if (value != 0) {
                    PingManager.logDebug("${ad?.adsDefinition} = $value")
                }
            }
        }

        PingManager.logDebug("")
    }

    fun obtainPreferences(): SharedPreferences? {
        if (preferences == null) {
            preferences = FocusApp.getAppContext().getSharedPreferences("focus", Context.MODE_PRIVATE)
        }
        return preferences
    }

    fun getFlag(key: String): Boolean {
        return obtainPreferences()?.getBoolean(key, false) ?: false
    }

    fun getInstallDate(): Long {
        // With nothing stored, the current time is returned, so the app reads as installed just
        // now.
        return obtainPreferences()?.getLong("installDate", System.currentTimeMillis()) ?: System.currentTimeMillis()
    }

}

/*
 * Reloads product info over and over by chaining one-shot timers. schedule arms a timer, its task
 * asks the server for product info, and the callback calls schedule again: after the refresh
 * interval on success or after the retry delay on failure. Because schedule cancels any earlier
 * timer, only one reload is pending at a time.
 */
package ads.refresh

import callback.Callback
import com.evrimex.attention.jichu.gson.ProductInfo
import config.ConfigHolder
import syrevex.ServerApi
import java.util.Timer
import java.util.TimerTask

class ProductInfoRefresher {

    private object SingletonHolder {
        val instance = ProductInfoRefresher()
    }

    companion object {

        val instance: ProductInfoRefresher
            get() = SingletonHolder.instance

    }

    var timer: Timer? = null

    fun schedule(time: Long) {
        // Cancelling the old timer first keeps an earlier chain from also firing; each cycle
        // starts a fresh Timer thread.
        timer?.cancel()
        timer = null

        val task = object : TimerTask() {
            override fun run() {
                fetchProductInfo()
            }
        }

        timer = Timer()
        timer!!.schedule(task, time)
    }

    private fun fetchProductInfo() {
        ServerApi.obtain().loadProductInfo(
            false,
            object : Callback<ProductInfo?>() {

                override fun onSuccess(info: ProductInfo?) {
                    // A successful load that returns null also clears the stored product info.
                    AppState.instance.updateProductInfo(info)

                    schedule(ConfigHolder.refreshInterval())
                }

                override fun onFailure() {
                    schedule(ConfigHolder.retryDelay())
                }

            }
        )
    }

}

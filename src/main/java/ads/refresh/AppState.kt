/*
 * Holds process-wide app state in one lazily created instance: a ready flag, a timestamp, node and
 * ad lists, product info, page mode, the current page path and the open activities. Other code
 * reads and writes these fields directly. Product info is set through updateProductInfo so that
 * its local assignee is also saved.
 */
package ads.refresh

import android.app.Activity
import com.evrimex.attention.jichu.gson.Ad
import com.evrimex.attention.jichu.gson.NodeInfo
import com.evrimex.attention.jichu.gson.ProductInfo
import welvozo.PingManager
import config.ConfigHolder

class AppState {

    private object SingletonHolder {
        val instance = AppState()
    }

    companion object {

        val instance: AppState
            get() = SingletonHolder.instance

    }

    var ready = false

    var timestamp = 0L

    var currentNode: NodeInfo? = null

    var nodeList: List<NodeInfo>? = null

    var adList: List<Ad>? = null

    var productInfo: ProductInfo? = null

    var pageMode = ConfigHolder.defaultPageMode()

    var currentPagePath: String? = null

    var activities: List<Activity> = ArrayList()

    fun updateProductInfo(info: ProductInfo?) {
        this.productInfo = info
        info?.let {
            // Passing null leaves the stored assignee untouched but still clears productInfo.
            PingManager.saveLocalAssignee(it.localAssignee)
        }
    }

    fun finishNonPageActivities() {
        if (activities.isNotEmpty()) {
            activities.forEach { activity ->
                if (!activity.localClassName.startsWith("pages.")) {
                    activity.finish()
                }
            }
        }
    }

    fun matchesPageMode(): Boolean {
        return pageMode == ConfigHolder.primaryPageMode() || pageMode == ConfigHolder.secondaryPageMode()
    }

    fun getNoticeRestoreMillis(): Int {
        // noticeRestoreTime is read as seconds, so the default of 20 gives 20000 ms.
        return 1000 * (
            productInfo?.noticeRestoreTime ?: 20
        )
    }

}

/*
 * Looks up ads by location in the shared ad list held by AppState.instance, only reading it and
 * never changing it. findActivePosterKey uses the page mode to pick which of two locations to try
 * first, then falls back to the other through findPosterKey. findByPositions also needs an active
 * state, and describeConnection turns an ad's location into a connected or not-connected label.
 */
package tini8

import com.evrimex.attention.jichu.gson.Ad

import welvozo.AdTypes

import ads.refresh.AppState

/**
 * 页面插页状态
 */
class PageInsertHelper {


    /**
     * Each method reads AppState.instance.adList afresh on every call, so results follow the list
     * as it is at that moment.
     */
    companion object {

        /**
         * 根据广告位置查找状态为 1 的广告
         */
        fun findByPositions(positions: List<Int>): Ad? {
            val adList = AppState.instance.adList
            if (adList.isNullOrEmpty()) {
                return null
            }
            for (i in adList.indices) {
                // The first ad in list order wins, and it needs both a listed location and state
                // 1; with positions [3, 5], an ad at 5 with state 0 is skipped.
                if (positions.contains(adList[i].location) && adList[i].state == 1) {
                    return adList[i]
                }
            }
            return null
        }

        /**
         * 根据页面模式决定位置的查找顺序，再按位置匹配广告的 posterKey，均未找到时返回空串
         */
        fun findActivePosterKey(): String {
            val posterKey: String?
            val pageMode = AppState.instance.pageMode
            // A null posterKey falls through the elvis chain just like a missing ad, so the other
            // location is then tried, and "" comes back only if both give null.
            if (pageMode == AdTypes.insertFirstMode()) {
                posterKey = findPosterKey(AdTypes.insertLocation())
                return posterKey ?: findPosterKey(AdTypes.alternateLocation()) ?: ""
            } else {
                posterKey = findPosterKey(AdTypes.alternateLocation())
                return posterKey ?: findPosterKey(AdTypes.insertLocation()) ?: ""
            }
        }

        /**
         * 按广告位置描述插页或原生广告的连接状态
         */
        fun describeConnection(inter: Boolean, ad: Ad): String {
            // Insert mode matches either of two insert locations, while native mode matches only
            // the single native location.
            return if (inter) {
                if (listOf(
                        AdTypes.insertLocation(),
                        AdTypes.secondInsertLocation()
                    ).contains(ad.location)
                ) {
                    "已连接插页"
                } else {
                    "未连接插页"
                }
            } else {
                if (setOf(AdTypes.nativeLocation())
                        .contains(ad.location)
                ) {
                    "已连接原生"
                } else {
                    "未连接原生"
                }
            }
        }

        /**
         * 返回位置匹配的第一个广告的 posterKey
         */
        fun findPosterKey(index: Int): String? {
            val adList = AppState.instance.adList
            if (adList.isNullOrEmpty()) {
                return null
            }
            for (i in adList.indices) {
                // Only the first ad at this location counts, and its posterKey is returned even if
                // null; unlike findByPositions, state is not checked.
                if (adList[i].location == index) {
                    return adList[i].posterKey
                }
            }
            return null
        }
    }
}

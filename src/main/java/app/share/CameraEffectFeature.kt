/*
 * Supplies the Facebook platform camera-effect share action and its minimum version through
 * PlatformFeature.
 */
package app.share

import app.feature.PlatformFeature

enum class CameraEffectFeature(private val minVersion: Int) : PlatformFeature {
    SHARE_CAMERA_EFFECT(20170417);

    override fun minVersion(): Int {
        return minVersion
    }

    override fun action(): String {
        return "com.facebook.platform.action.request.CAMERA_EFFECT"
    }
}

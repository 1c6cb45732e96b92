// Stand-in for the Facebook SDK's dialog-feature interface (com.facebook.internal, facebook-common,
// served only as an AAR, where the members are named getMinVersion and getAction). Own code written
// from its implementer app.share.CameraEffectFeature: a platform feature's minimum protocol
// version and the action that asks for it.
package app.feature;

public interface PlatformFeature {

    int minVersion();

    String action();
}

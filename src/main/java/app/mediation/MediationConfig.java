/*
 * Deprecated targeting view extended with native request settings: override and enabled flags, an
 * aspect ratio, a raw parameter map, and NativeAdOptions from two getters.
 */
package app.mediation;

import androidx.annotation.NonNull;

import java.util.Map;

import velvebex.NativeAdOptions;

@Deprecated
public interface MediationConfig extends AdTargeting {

    @Deprecated
    @NonNull
    NativeAdOptions getMediaInfo();

    boolean isOverrideEnabled();

    boolean isEnabled();

    float getAspectRatio();

    boolean isNativeRequested();

    @NonNull
    Map getParameterMap();

    @NonNull
    NativeAdOptions getNativeOptions();
}

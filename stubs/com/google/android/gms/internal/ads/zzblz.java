// Stand-in for the Google Mobile Ads SDK's internal parcel form of the native ad options
// (com.google.android.gms.internal.ads), served only from Google's Maven repository. Own code written
// from its caller (app.mediation.NativeAdConfig): the options a native request carries, turned back
// into velvebex.NativeAdOptions; no parcel gives the default options.
package com.google.android.gms.internal.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.VideoOptions;

import velvebex.NativeAdOptions;

public final class zzblz {

    private final boolean requestMultipleImages;
    private final int adChoicesPlacement;
    private final boolean returnUrls;
    private final int mediaAspectRatio;
    private final VideoOptions videoOptions;
    private final boolean startMuted;
    private final boolean customControls;
    private final int videoAspectMode;

    public zzblz(@NonNull NativeAdOptions options) {
        requestMultipleImages = options.isRequestMultipleImages();
        adChoicesPlacement = options.getAdChoicesPlacement();
        returnUrls = options.isReturnUrls();
        mediaAspectRatio = options.getMediaAspectRatio();
        videoOptions = options.getVideoOptions();
        startMuted = options.isStartMuted();
        customControls = options.isCustomControlsEnabled();
        videoAspectMode = options.getVideoAspectMode();
    }

    @NonNull
    public static NativeAdOptions toNativeAdOptions(@Nullable zzblz parcel) {
        NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
        if (parcel == null) {
            return builder.build();
        }
        if (parcel.videoOptions != null) {
            builder.setVideoOptions(parcel.videoOptions);
        }
        return builder.setRequestMultipleImages(parcel.requestMultipleImages)
                .setAdChoicesPlacement(parcel.adChoicesPlacement)
                .setReturnUrls(parcel.returnUrls)
                .setMediaAspectRatio(parcel.mediaAspectRatio)
                .setStartMuted(parcel.startMuted)
                .setVideoAspectMode(parcel.videoAspectMode, parcel.customControls)
                .build();
    }
}

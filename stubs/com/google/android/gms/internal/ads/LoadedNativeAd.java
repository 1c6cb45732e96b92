// Stand-in for the native ads the Google Mobile Ads SDK loads, an SDK served only from Google's Maven
// repository. Own code: a concrete velvebex.NativeAdData made from its ad unit id, with an icon and a
// media image that are plain colours. Its NativeAdView records its impression (the AdListener's
// onAdImpression, then the paid value) and its clicks (onAdClicked); once destroyed it records neither.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MuteThisAdListener;
import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import velvebex.NativeAdData;

public final class LoadedNativeAd extends NativeAdData {

    private final String adUnitId;
    private final AdListener adListener;
    private final Image icon;
    private final Image mediaImage;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private final List<MuteThisAdReason> muteThisAdReasons = new ArrayList<>();
    private final Bundle extras = new Bundle();
    private OnPaidEventListener onPaidEventListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public LoadedNativeAd(@NonNull String adUnitId, @Nullable AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        this.icon = new ColorImage(StandInAd.color(adUnitId, 1));
        this.mediaImage = new ColorImage(StandInAd.color(adUnitId, 2));
    }

    /**
     * The ad was clicked through its NativeAdView.
     */
    public void click() {
        if (!destroyed && adListener != null) {
            adListener.onAdClicked();
        }
    }

    @Override
    public void recordImpression() {
        if (destroyed || impressionRecorded) {
            return;
        }
        impressionRecorded = true;
        if (adListener != null) {
            adListener.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(StandInAd.paidValue(adUnitId));
        }
    }

    @Nullable
    @Override
    public String getPrice() {
        return null;
    }

    /**
     * The publisher part of the ad unit id.
     */
    @Nullable
    @Override
    public String getAdvertiser() {
        return StandInAd.publisher(adUnitId);
    }

    @Nullable
    @Override
    public String getStore() {
        return null;
    }

    @NonNull
    @Override
    public List<Image> getImages() {
        return Collections.singletonList(mediaImage);
    }

    @Nullable
    @Override
    public String getHeadline() {
        return StandInAd.headline(adUnitId);
    }

    @Nullable
    @Override
    public Image getIcon() {
        return icon;
    }

    @Nullable
    @Override
    public String getBody() {
        return StandInAd.body(adUnitId);
    }

    @Nullable
    @Override
    public String getCallToAction() {
        return StandInAd.callToAction(adUnitId);
    }

    @Nullable
    @Override
    public Double getStarRating() {
        return null;
    }

    /**
     * No video.
     */
    @Nullable
    @Override
    public VideoController getVideoController() {
        return null;
    }

    @Nullable
    @Override
    public MediaContent getMediaContent() {
        return new MediaContent() {
            @Nullable
            @Override
            public Drawable getMainImage() {
                return mediaImage.getDrawable();
            }
        };
    }

    /**
     * The stand-in's clicks are confirmed at once, so no handler is ever asked.
     */
    @Override
    public void setClickHandler(@NonNull ClickHandler clickHandler) {
    }

    /**
     * The app releases a replaced ad with this (ConnectSuccActivity), as others do with destroy().
     */
    @Override
    public void cancelLoading() {
        destroy();
    }

    @Override
    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Nullable
    @Override
    public NativeAdInfo getNativeAdInfo() {
        return null;
    }

    @Nullable
    @Override
    public Object getResponseInfo() {
        return responseInfo;
    }

    /**
     * Here this only records the reason, while the SDK's NativeAd also mutes the ad.
     */
    @Override
    public void muteThisAd(@NonNull MuteThisAdReason reason) {
        muteThisAdReasons.add(reason);
    }

    /**
     * This list holds only the reasons passed to muteThisAd. The SDK's NativeAd instead returns
     * the mute reasons offered by the ad it served.
     */
    @NonNull
    @Override
    public List<MuteThisAdReason> getMuteThisAdReasons() {
        return muteThisAdReasons;
    }

    /**
     * No video.
     */
    @Override
    public void setMuteThisAdListener(@NonNull MuteThisAdListener listener) {
    }

    @Override
    public boolean getOverrideClickHandling() {
        return false;
    }

    @Override
    public void recordLegacyImpression() {
        recordImpression();
    }

    @Override
    public void restoreState(@NonNull Bundle savedInstance) {
    }

    @Override
    public void setExtras(@NonNull Bundle newExtras) {
    }

    @NonNull
    @Override
    public Bundle getExtras() {
        return extras;
    }

    @Override
    public boolean matchesExtras(@NonNull Bundle in) {
        return false;
    }

    private static final class ColorImage extends Image {
        private final int color;

        ColorImage(int color) {
            this.color = color;
        }

        @NonNull
        @Override
        public Drawable getDrawable() {
            return new ColorDrawable(color);
        }

        @Override
        public double getScale() {
            return 1.0;
        }

        @Nullable
        @Override
        public Uri getUri() {
            return null;
        }
    }
}

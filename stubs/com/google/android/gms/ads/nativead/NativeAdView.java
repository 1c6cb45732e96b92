// Stand-in for the Google Mobile Ads SDK's NativeAdView (com.google.android.gms.ads.nativead), which is
// served only from Google's Maven repository. Own code written from its callers (the native ad layouts,
// MainActivity and ConnectSuccActivity): a plain FrameLayout that holds the ad's asset views; its media
// view shows the ad's media content. Once it holds an ad and is attached to a window, the ad's
// impression is recorded; a click on it or on one of its asset views is the ad's click.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.LoadedNativeAd;

import velvebex.NativeAdData;

public class NativeAdView extends FrameLayout {

    private MediaView mediaView;
    private View headlineView;
    private View bodyView;
    private View callToActionView;
    private View iconView;
    private View priceView;
    private View starRatingView;
    private View storeView;
    private View advertiserView;
    private NativeAdData nativeAd;

    public NativeAdView(@NonNull Context context) {
        super(context);
    }

    public NativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(@Nullable MediaView view) {
        mediaView = view;
    }

    @Nullable
    public MediaView getMediaView() {
        return mediaView;
    }

    public void setHeadlineView(@Nullable View view) {
        headlineView = view;
    }

    @Nullable
    public View getHeadlineView() {
        return headlineView;
    }

    public void setBodyView(@Nullable View view) {
        bodyView = view;
    }

    @Nullable
    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(@Nullable View view) {
        callToActionView = view;
    }

    @Nullable
    public View getCallToActionView() {
        return callToActionView;
    }

    public void setIconView(@Nullable View view) {
        iconView = view;
    }

    @Nullable
    public View getIconView() {
        return iconView;
    }

    public void setPriceView(@Nullable View view) {
        priceView = view;
    }

    public void setStarRatingView(@Nullable View view) {
        starRatingView = view;
    }

    public void setStoreView(@Nullable View view) {
        storeView = view;
    }

    /**
     * Only setters exist here for the price, star rating, store and advertiser views. The SDK's
     * NativeAdView also has the matching getters: getPriceView, getStarRatingView, getStoreView
     * and getAdvertiserView.
     */
    public void setAdvertiserView(@Nullable View view) {
        advertiserView = view;
    }

    /**
     * Call after the asset views are set: those views, and this view, become the ad's click area.
     */
    public void setNativeAd(@NonNull NativeAdData ad) {
        nativeAd = ad;
        if (mediaView != null) {
            mediaView.setMediaContent(ad.getMediaContent());
        }
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nativeAd instanceof LoadedNativeAd) {
                    ((LoadedNativeAd) nativeAd).click();
                }
            }
        };
        setOnClickListener(click);
        View[] assetViews = {mediaView, headlineView, bodyView, callToActionView, iconView,
                priceView, starRatingView, storeView, advertiserView};
        for (View view : assetViews) {
            if (view != null) {
                view.setOnClickListener(click);
            }
        }
        if (isAttachedToWindow()) {
            ad.recordImpression();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) {
            nativeAd.recordImpression();
        }
    }
}

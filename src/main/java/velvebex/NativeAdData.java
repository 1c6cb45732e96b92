/*
 * Contract for one loaded native ad: getters for its text, rating, images and media, calls that
 * report impressions and clicks, mute and paid-event hooks, an extras Bundle, and destroy. Nested
 * Image, NativeAdInfo, ClickHandler and Loader types carry image data, extra info and callbacks,
 * and a Loader receives each finished instance through onNativeAdLoaded.
 */
package velvebex;

import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.MuteThisAdReason;
import com.google.android.gms.ads.MuteThisAdListener;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Abstract view of one loaded native ad. Only getImages, getMuteThisAdReasons and getExtras
 * promise non-null, so check every other getter before binding it to a view.
 */
public abstract class NativeAdData {

    @Nullable
    public abstract String getPrice();

    @Nullable
    public abstract String getAdvertiser();

    @Nullable
    public abstract String getStore();

    @NonNull
    public abstract List<Image> getImages();

    @Nullable
    public abstract String getHeadline();

    @Nullable
    public abstract Image getIcon();

    @Nullable
    public abstract String getBody();

    @Nullable
    public abstract String getCallToAction();

    /**
     * Boxed Double, so an ad without a rating returns null instead of a numeric default; unboxing
     * it without a check throws NullPointerException.
     */
    @Nullable
    public abstract Double getStarRating();

    @Nullable
    public abstract VideoController getVideoController();

    @Nullable
    public abstract MediaContent getMediaContent();

    public abstract void recordImpression();

    public abstract void setClickHandler(@NonNull ClickHandler clickHandler);

    @Deprecated
    public abstract void cancelLoading();

    public abstract void setOnPaidEventListener(@Nullable OnPaidEventListener listener);

    @Deprecated
    public abstract boolean hasVideo();

    public abstract void destroy();

    @Nullable
    public abstract NativeAdInfo getNativeAdInfo();

    @Nullable
    public abstract Object getResponseInfo();

    /**
     * Takes a non-null reason of the same type as the entries that getMuteThisAdReasons returns.
     */
    public abstract void muteThisAd(@NonNull MuteThisAdReason reason);

    @NonNull
    public abstract List<MuteThisAdReason> getMuteThisAdReasons();

    public abstract void setMuteThisAdListener(@NonNull MuteThisAdListener listener);

    public abstract boolean getOverrideClickHandling();

    @Deprecated
    public abstract void recordLegacyImpression();

    /**
     * Either the drawable or the uri may be null, so code that binds an image needs a fallback
     * from one to the other; the scale is a primitive double and always has a value.
     */
    public abstract static class Image {
        @Nullable
        public abstract Drawable getDrawable();

        public abstract double getScale();

        @Nullable
        public abstract Uri getUri();
    }

    public interface ClickHandler {
        void onClick(@NonNull String clickType);

        void onDismiss();
    }

    public interface Loader {
        void onNativeAdLoaded(@NonNull NativeAdData nativeAdData);
    }
    /**
     * Unlike most getters on the outer class, both methods here are non-null, and the body comes
     * back as a CharSequence rather than a String.
     */
    public abstract static class NativeAdInfo {

        @NonNull
        public abstract List<Image> getImageList();

        @NonNull
        public abstract CharSequence getBodyText();
    }

    public abstract void restoreState(@NonNull Bundle savedInstance);

    public abstract void setExtras(@NonNull Bundle extras);

    @NonNull
    public abstract Bundle getExtras();

    public abstract boolean matchesExtras(@NonNull Bundle in);
}

/*
 * Mutable holder for a native ad's assets and view hooks, filled by setters and read back by
 * getters in any order. All fields are public, so code may also reach them directly. Each field
 * starts at its Java default except extras, which starts as an empty Bundle. Tracking, destroy and
 * the two default aspect ratio methods do nothing or return 0.0f here, and subclasses can override
 * them because they are not final.
 */
package app.mediation;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import com.google.android.gms.ads.OnPaidEventListener;
import velvebex.NativeAdData;

/**
 * The class is abstract although it declares no abstract methods, so it can only be instantiated
 * through a subclass.
 */
public abstract class MappedAd {

    public Double starRating;

    public String store;

    public String price;

    public String advertiser;

    /**
     * Raw List; setImages and getImages treat it as a list of NativeAdData.Image.
     */
    public List images;

    public String headline;

    public String body;

    public String callToAction;

    public View impressionView;

    public View mediaView;

    /**
     * Holds a NativeAdData.Image; setVideoController and getVideoController pass it straight through.
     */
    public NativeAdData.Image videoController;

    public boolean hasVideoContent;

    /**
     * Changed only by setMediaContentAspectRatio or direct assignment, and separate from
     * getDefaultMediaAspectRatio, which returns 0.0f here.
     */
    public float mediaContentAspectRatio;

    /**
     * Holds an OnPaidEventListener, which setAdChoicesInfo and getAdChoicesInfo pass through
     * unchanged.
     */
    public OnPaidEventListener adChoicesInfo;

    /**
     * Can be any object. setMediaExtras and getMediaExtras store and return it without checking
     * its type.
     */
    public Object mediaExtras;

    public boolean overrideImpressionRecording;

    public boolean overrideClickHandling;

    /**
     * Created eagerly, so getExtras returns a Bundle even before setExtras runs. setExtras
     * replaces this object rather than merging into it.
     */
    public Bundle extras = new Bundle();

    @NonNull
    public final View getImpressionView() {
        return this.impressionView;
    }

    public final void setVideoController(@NonNull NativeAdData.Image videoController) {
        this.videoController = videoController;
    }

    @NonNull
    public final NativeAdData.Image getVideoController() {
        return this.videoController;
    }

    public final boolean isHasVideoContent() {
        return this.hasVideoContent;
    }

    public final void setHasVideoContent(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    public final void setBody(@NonNull String body) {
        this.body = body;
    }

    @NonNull
    public final String getBody() {
        return this.body;
    }

    public final void setAdvertiser(@NonNull String advertiser) {
        this.advertiser = advertiser;
    }

    @NonNull
    public final String getAdvertiser() {
        return this.advertiser;
    }

    public final void setCallToAction(@NonNull String callToAction) {
        this.callToAction = callToAction;
    }

    @NonNull
    public final String getCallToAction() {
        return this.callToAction;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public final boolean isOverrideClickHandling() {
        return this.overrideClickHandling;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getImages.
     */
    public final void setImages(@NonNull List<NativeAdData.Image> images) {
        this.images = images;
    }

    @NonNull
    public final List<NativeAdData.Image> getImages() {
        return this.images;
    }

    public final void setStore(@NonNull String store) {
        this.store = store;
    }

    @NonNull
    public final String getStore() {
        return this.store;
    }

    /**
     * Returns a constant 0.0f and ignores mediaContentAspectRatio, unless a subclass overrides it.
     */
    public float getDefaultAspectRatio() {
        return 0.0f;
    }

    public final void setExtras(@NonNull Bundle extras) {
        this.extras = extras;
    }

    @NonNull
    public final Bundle getExtras() {
        return this.extras;
    }

    public final void setStarRating(@NonNull Double starRating) {
        this.starRating = starRating;
    }

    @NonNull
    public final Double getStarRating() {
        return this.starRating;
    }

    /**
     * Unlike most setters here this one is not final, so a subclass may change how the view is
     * stored. The final getImpressionView reads the field directly.
     */
    public void setImpressionView(@NonNull View impressionView) {
        this.impressionView = impressionView;
    }

    public void setOverrideImpressionRecording(boolean b) {
        this.overrideImpressionRecording = b;
    }

    public boolean isOverrideImpressionRecording() {
        return this.overrideImpressionRecording;
    }

    public float getDefaultMediaAspectRatio() {
        return 0.0f;
    }

    public float getMediaContentAspectRatio() {
        return this.mediaContentAspectRatio;
    }

    public void setMediaContentAspectRatio(float aspectRatio) {
        this.mediaContentAspectRatio = aspectRatio;
    }

    public final void setAdChoicesInfo(@NonNull OnPaidEventListener adChoicesInfo) {
        this.adChoicesInfo = adChoicesInfo;
    }

    @NonNull
    public final OnPaidEventListener getAdChoicesInfo() {
        return this.adChoicesInfo;
    }

    /**
     * The base bodies of trackView, untrackView and trackViews are empty, so nothing is registered
     * unless a subclass overrides them.
     */
    public void trackView(@NonNull View view) {
    }

    public void untrackView(@NonNull View view) {
    }

    /**
     * Receives the container view plus separate String-keyed maps of clickable and non-clickable
     * asset views.
     */
    public void trackViews(@NonNull View view, @NonNull Map<String, View> clickableAssets, @NonNull Map<String, View> nonClickableAssets) {
    }

    public void setMediaView(@NonNull View mediaView) {
        this.mediaView = mediaView;
    }

    @NonNull
    public View getMediaView() {
        return this.mediaView;
    }

    public final void setPrice(@NonNull String price) {
        this.price = price;
    }

    @NonNull
    public final String getPrice() {
        return this.price;
    }

    /**
     * Does nothing here, and all fields keep their references after the call.
     */
    public void destroy() {
    }

    public final void setMediaExtras(@NonNull Object mediaExtras) {
        this.mediaExtras = mediaExtras;
    }

    @NonNull
    public final Object getMediaExtras() {
        return this.mediaExtras;
    }

    public final void setHeadline(@NonNull String headline) {
        this.headline = headline;
    }

    @NonNull
    public final String getHeadline() {
        return this.headline;
    }

}

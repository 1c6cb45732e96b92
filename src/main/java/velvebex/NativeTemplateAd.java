/*
 * Interface for a native ad whose assets are looked up by string name. getAssetText and getImage
 * fetch one asset, getAssetNames lists the names, and performClick reports a click on a named
 * asset. The listener interfaces hand back the ad itself, along with the asset name for clicks,
 * and MediaRenderer draws media into a view the caller supplies.
 */
package velvebex;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.MediaView;

import java.util.List;

public interface NativeTemplateAd
{
    @NonNull
    String VIDEO_MEDIA_VIEW_ASSET = "_videoMediaView";

    interface AssetClickListener
    {
        void onAssetClick(
                @NonNull NativeTemplateAd ad,
                @NonNull String assetName);
    }

    interface ImpressionListener
    {
        void onImpression(@NonNull NativeTemplateAd ad);
    }

    interface MediaRenderer
    {
        void renderInto(@NonNull View mediaView);

        boolean start();
    }

    void performClick(@NonNull String assetName);

    void recordImpression();

    void destroy();

    @Nullable
    String getAdvertiser();

    /**
     * Never null, unlike getMediaContent, so callers may use it without a check.
     */
    @NonNull
    MediaRenderer getMediaRenderer();

    @Nullable
    MediaContent getMediaContent();

    @Nullable
    CharSequence getAssetText(@NonNull String assetName);

    @Nullable
    NativeAdData.Image getImage(@NonNull String assetName);

    @Deprecated
    @NonNull
    VideoController getVideoController();

    @Deprecated
    @Nullable
    MediaView getVideoMediaView();

    /**
     * May return null rather than an empty list, so check before iterating.
     */
    @Nullable
    List<String> getAssetNames();
}

/*
 * Immutable set of native ad request options built through the nested Builder. Each Builder setter
 * stores a value in a public Builder field and returns the same Builder for chaining. build passes
 * the builder to the constructor, which copies each field through the static read accessors into
 * this object's final fields. After that the object does not change, but for videoOptions only the
 * reference is copied, so the VideoOptions object is shared with the builder.
 */
package velvebex;

import com.google.android.gms.ads.VideoOptions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NativeAdOptions
{
    public static final int AD_CHOICES_0 = 0;

    public static final int AD_CHOICES_1 = 1;

    public static final int AD_CHOICES_2 = 2;

    public static final int AD_CHOICES_3 = 3;

    public static final int AD_CHOICES_4 = 4;

    public static final int VIDEO_OPTION_1 = 1;

    public static final int VIDEO_OPTION_2 = 2;

    public static final int VIDEO_OPTION_8 = 8;

    public static final int MEDIA_ASPECT_1 = 1;

    public static final int MEDIA_ASPECT_2 = 2;

    public static final int MEDIA_ASPECT_4 = 4;

    public static final int VIDEO_ASPECT_0 = 0;

    public static final int VIDEO_ASPECT_3 = 3;

    /**
     * Each of these final fields is assigned exactly once, in the constructor, from the matching
     * Builder field.
     */
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final boolean returnUrls;
    public final int mediaAspectRatio;
    /**
     * Null unless setVideoOptions was called on the builder, hence the Nullable getter.
     */
    public final VideoOptions videoOptions;
    public final boolean startMuted;
    public final boolean customControls;
    public final int videoAspectMode;

    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    public final boolean isStartMuted() {
        return startMuted;
    }

    public final boolean isCustomControlsEnabled() {
        return customControls;
    }

    public final int getVideoAspectMode() {
        return videoAspectMode;
    }

    public boolean isReturnUrls() {
        return returnUrls;
    }

    @Nullable
    public VideoOptions getVideoOptions() {
        return videoOptions;
    }

    public boolean isRequestMultipleImages() {
        return requestMultipleImages;
    }

    /**
     * The second parameter is never read, and build passes null for it. A null builder throws
     * NullPointerException at the first read accessor.
     */
    public NativeAdOptions(Builder builder, NativeAdDefaults ad) {
        requestMultipleImages = Builder.readRequestMultipleImages(builder);
        adChoicesPlacement = Builder.readAdChoicesPlacement(builder);
        returnUrls = Builder.readReturnUrls(builder);
        mediaAspectRatio = Builder.readMediaAspectRatio(builder);
        videoOptions = Builder.readVideoOptions(builder);
        startMuted = Builder.readStartMuted(builder);
        customControls = Builder.readCustomControls(builder);
        videoAspectMode = Builder.readVideoAspectMode(builder);
    }

    /**
     * These annotation types have no members or meta-annotations; they only label which family of
     * int constants a setter parameter expects.
     */
    public @interface MediaAspectRatio {
    }

    public @interface AdChoicesPlacement {
    }

    public @interface VideoAspectMode {
    }

    public static final class Builder {
        /**
         * Creates a NativeAdOptions object.
         */
        @NonNull
        public NativeAdOptions build() {
            // Each call makes a new options object from the builder's current fields, so one
            // builder can be changed and built again without altering objects built earlier.
            return new NativeAdOptions(this, null);
        }

        @NonNull
        public Builder setVideoOptions(@NonNull VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        @NonNull
        public Builder setRequestMultipleImages(boolean shouldRequest) {
            // Stored in the field named multipleImages, which readRequestMultipleImages maps back
            // to requestMultipleImages.
            multipleImages = shouldRequest;
            return this;
        }

        @NonNull
        public Builder setReturnUrls(boolean shouldReturnUrls) {
            returnUrls = shouldReturnUrls;
            return this;
        }

        @NonNull
        public Builder setAdChoicesPlacement(@AdChoicesPlacement int placement) {
            // The value is stored as given with no range check; for example,
            // setAdChoicesPlacement(AD_CHOICES_3) makes getAdChoicesPlacement() return 3.
            adChoicesPlacement = placement;
            return this;
        }

        @NonNull
        public Builder setMediaAspectRatio(@MediaAspectRatio int mediaAspectRatio) {
            this.mediaAspectRatio = mediaAspectRatio;
            return this;
        }

        @NonNull
        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        @NonNull
        public Builder setVideoAspectMode(@VideoAspectMode int videoAspectMode,
                                               boolean enableCustomControls) {
            // This is the only setter for customControls, so enabling custom controls also
            // requires passing an aspect mode, and a later call overwrites both.
            customControls = enableCustomControls;
            this.videoAspectMode = videoAspectMode;
            return this;
        }

        /**
         * Defaults when no setter is called: media aspect 1, video aspect 0, ad choices 0, every
         * boolean false, and videoOptions null.
         */
        public int mediaAspectRatio = MEDIA_ASPECT_1;
        public int videoAspectMode = VIDEO_ASPECT_0;
        public boolean startMuted = false;
        public boolean customControls = false;
        public VideoOptions videoOptions;
        public boolean multipleImages = false;
        public int adChoicesPlacement = AD_CHOICES_0;
        public boolean returnUrls = false;

        // Accessors read by the NativeAdOptions constructor.
        public static int readAdChoicesPlacement(Builder b) {
            // Plain field read, like every read accessor here; the constructor calls all eight
            // once each, in the order of its final fields.
            return b.adChoicesPlacement;
        }

        public static boolean readReturnUrls(Builder b) {
            return b.returnUrls;
        }

        public static int readMediaAspectRatio(Builder b) {
            return b.mediaAspectRatio;
        }

        public static boolean readStartMuted(Builder b) {
            return b.startMuted;
        }

        public static boolean readCustomControls(Builder b) {
            return b.customControls;
        }

        public static int readVideoAspectMode(Builder b) {
            return b.videoAspectMode;
        }

        public static VideoOptions readVideoOptions(Builder b) {
            return b.videoOptions;
        }

        public static boolean readRequestMultipleImages(Builder b) {
            return b.multipleImages;
        }

    }

}

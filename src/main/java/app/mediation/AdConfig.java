/*
 * Holds the settings of one ad request in public final fields. The constructor copies its ten
 * arguments into them in one pass, and each getter returns the stored value unchanged, so an
 * instance never switches to different objects after construction. The format-specific subclasses
 * in this package forward their constructor arguments straight to this class.
 */
package app.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class AdConfig {

    /**
     * The three int mode values are -1, 0 and 1, kept as plain constants. ConfigMode below has
     * source retention only, so nothing can read it at run time.
     */
    public static final int MODE_UNSPECIFIED = -1;

    public static final int MODE_DEFAULT = 0;

    public static final int MODE_ENABLED = 1;

    public final String adUnitId;

    public final Bundle customTargeting;

    public final Bundle extras;

    public final Context context;

    public final boolean testMode;

    /**
     * Has no getter, so callers read this field directly, and it may be null.
     */
    @Nullable
    public final Location location;

    public final int width;

    public final int height;

    @Nullable
    public final String contentUrl;

    public final String requestAgent;

    public AdConfig(
            @NonNull Context context,
            @NonNull String adUnitId,
            @NonNull Bundle customTargeting,
            @NonNull Bundle extras,
            boolean testMode,
            @Nullable Location location,
            int width,
            int height,
            @Nullable String contentUrl,
            @NonNull String requestAgent) {

        // The Bundles, Context and Location are stored by reference. Later edits a caller makes to
        // customTargeting or extras therefore show through this config.
        this.adUnitId = adUnitId;
        this.customTargeting = customTargeting;
        this.extras = extras;
        this.context = context;
        this.testMode = testMode;
        this.location = location;
        this.width = width;
        this.height = height;
        this.contentUrl = contentUrl;
        this.requestAgent = requestAgent;
    }

    @NonNull
    public String getAdUnitId() {
        return adUnitId;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public boolean isTestMode() {
        return testMode;
    }

    @NonNull
    public String getRequestAgent() {
        return requestAgent;
    }

    @NonNull
    public Bundle getExtras() {
        return extras;
    }

    @Nullable
    public String getContentUrl() {
        return contentUrl;
    }

    @NonNull
    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    @NonNull
    public Context getContext() {
        return context;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConfigMode {}
}

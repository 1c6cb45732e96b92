/*
 * Pairs an AdFormat with its server parameter Bundle. Both fields are final and set once in the
 * constructor, and the getters return those same references.
 */
package app.mediation;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdFormat;

public class ConfigHolder {

    public final AdFormat format;

    public final Bundle serverParameters;
    public static final @NonNull String PARAMETER_KEY = "parameter";

    public ConfigHolder(@NonNull AdFormat format, @NonNull Bundle serverParameters) {
        this.format = format;
        // The Bundle is kept as given, so later changes to the caller's Bundle show through
        // getServerParameters.
        this.serverParameters = serverParameters;
    }

    @NonNull
    public AdFormat getFormat() {
        return this.format;
    }

    @NonNull
    public Bundle getServerParameters() {
        return this.serverParameters;
    }
}

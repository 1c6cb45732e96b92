/*
 * Adds an onAdRequested callback carrying an AdError to the four inherited lifecycle hooks.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public interface AdRequestListener extends LifecycleCallbacks {
    void onAdRequested(@NonNull AdError error);
}

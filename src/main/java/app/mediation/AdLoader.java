/*
 * Receives the outcome of a load. onSuccess takes the loaded ad and returns the matching
 * MediationAdCallbackT, and failures arrive through onAdLoadFailed.
 */
package app.mediation;

import androidx.annotation.NonNull;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.AdError;

@ParametersAreNonnullByDefault
public interface AdLoader<MediationAdT, MediationAdCallbackT> {
    @Deprecated
    void onFailure(@NonNull String message);
    @NonNull
    MediationAdCallbackT onSuccess(@NonNull MediationAdT ad);
    void onAdLoadFailed(@NonNull AdError error);
}

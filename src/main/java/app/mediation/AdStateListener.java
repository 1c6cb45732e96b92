/*
 * Adds ad state events to the lifecycle hooks: a load event with an AdError, readiness, and a
 * deprecated string error.
 */
package app.mediation;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public interface AdStateListener extends LifecycleCallbacks {
  void onAdLoaded(@NonNull AdError error);

  void onAdReady();

  @Deprecated
  void onAdErrorMessage(@NonNull String message);
}

/*
 * A single onContextAvailable callback with the same signature as the other context listeners.
 */
package app.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextListenerThree {
    void onContextAvailable(@NonNull final Context context);
}

/*
 * Receives a non-null Context through one callback, identical to ContextListener.
 */
package app.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextListenerTwo {
    void onContextAvailable(@NonNull final Context context);
}

/*
 * A single callback that receives a non-null Context.
 */
package app.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextAware {
    void onContextAvailable(@NonNull final Context context);
}

/*
 * Has one callback receiving a Context. Because the signature matches ContextAware, one method can
 * implement both.
 */
package app.mediation;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ContextListener {
    void onContextAvailable(@NonNull final Context context);
}

/*
 * A single accessor returning a non-null View.
 */
package app.mediation;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewProvider {
    @NonNull
    View getView();
}

/*
 * Reports a failure as a message string, or reports completion through onComplete.
 */
package app.mediation;

import androidx.annotation.NonNull;

public interface ErrorListener {
    void onError(@NonNull String message);

    void onComplete();
}

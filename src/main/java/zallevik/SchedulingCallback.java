package zallevik;

import androidx.annotation.Nullable;

/**
 * This callback receives the outcome of sending an event through a {@link Transport}.
 */
public interface SchedulingCallback {
  /**
   * @param exception The exception containing details about the error, or null.
   */
  void onError(@Nullable Exception exception);
}

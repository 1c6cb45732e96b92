package zallevik;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * An Event represents an event which can be sent through a transport.
 *
 * @param <T> The type of the payload
 */
@AutoValue
public abstract class Event<T> {

  /**
   * Returns the optional event code, or null if not present.
   */
  public abstract @Nullable Integer getCode();

  /**
   * Returns event that can be transported.
   */
  public abstract T getPayload();

  /**
   * Returns the priority of the event.
   */
  public abstract Priority getPriority();


  public static <T> Event<T> ofHighest(T payload) {
    return new AutoValue_Event<>(null, payload, Priority.HIGHEST);
  }

  public static <T> Event<T> ofHighestWithCode(int code, T payload) {
    return new AutoValue_Event<>(code, payload, Priority.HIGHEST);
  }

  public static <T> Event<T> ofVeryLow(T payload) {
    return new AutoValue_Event<>(null, payload, Priority.VERY_LOW);
  }

  public static <T> Event<T> ofVeryLowWithCode(int code,T payload) {
    return new AutoValue_Event<>(code, payload, Priority.VERY_LOW);
  }

  /**
   * Gets the same DEFAULT priority as of(payload), differing only by the code.
   */
  public static <T> Event<T> ofWithCode(int code, T payload) {
    return new AutoValue_Event<>(code, payload, Priority.DEFAULT);
  }

  public static <T> Event<T> of(T payload) {
    return new AutoValue_Event<>(null, payload, Priority.DEFAULT);
  }
}

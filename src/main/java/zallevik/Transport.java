package zallevik;

/**
 * An instance accepts only events whose payload is of type T.
 */
public interface Transport<T> {

  /**
   * Requests transport of the provided {@link Event}.
   *
   * @param event An object that is wrapping an event payload with additional metadata.
   */
  void send(Event<T> event, SchedulingCallback callback);

  /**
   * Requests transport of the provided {@link Event} without a callback.
   *
   * @param event An object that is wrapping an event payload with additional metadata.
   */
  void sendWithoutCallback(Event<T> event);
}

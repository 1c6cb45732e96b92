/*
 * Single-method hook that takes a send request with its scheduling callback.
 */
package transport;

public interface EventHandler {

    void handle(SendRequest event, zallevik.SchedulingCallback schedulingCallback);
}

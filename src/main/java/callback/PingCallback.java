/*
 * A single method with no arguments or result, so it only signals completion.
 */
package callback;

/**
 * Told once every node of a ping run has its result. It is called on a worker thread.
 */
public interface PingCallback {
    void onFinished();
}

/*
 * onResult forwards to onSuccess and onFailure forwards to onError, so a subclass that overrides
 * onResult or onFailure without calling super leaves onSuccess or onError uncalled.
 */
package callback;

/**
 * Steps of one backend call as ServerApi runs them: onStart when the call is subscribed, then
 * onResult or onFailure, then end. Every step has an empty default, so callers override only the
 * ones they need; onSuccess and onError are the names most callers override.
 */
public abstract class Callback<T> {
    public void onStart() {
    }

    public void onResult(T data) {
        onSuccess(data);
    }

    public void onSuccess(T data) {
    }

    public void onFailure() {
        onError();
    }

    public void onError() {
    }

    public void end() {
    }
}

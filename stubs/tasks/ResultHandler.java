// Stand-in for Google Play services' TaskCompletionSource (com.google.android.gms.tasks), served only as
// an AAR. Own code written from its caller (app.status.StringResultFilter): where a result is handed.
package tasks;

public interface ResultHandler<T> {

    /**
     * Lacks TaskCompletionSource's setException and getTask.
     */
    void setResult(T result);
}

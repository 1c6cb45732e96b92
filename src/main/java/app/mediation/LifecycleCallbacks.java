/*
 * Four lifecycle hooks, start, stop, pause and resume, which several listener interfaces in this
 * package inherit.
 */
package app.mediation;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onPaused();

    void onResumed();
}

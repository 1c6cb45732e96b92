/*
 * Extends the lifecycle hooks with a single onLoaded signal that carries no data.
 */
package app.mediation;

public interface LoadListener extends LifecycleCallbacks {
    void onLoaded();

}

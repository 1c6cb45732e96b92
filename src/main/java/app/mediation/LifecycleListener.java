/*
 * Deprecated resume, pause and destroy hooks built on the empty BaseListener marker.
 */
package app.mediation;

@Deprecated
public interface LifecycleListener extends BaseListener {

    void onResume();

    void onDestroy();

    void onPause();
}

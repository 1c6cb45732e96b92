package app.mediation;

/**
 * LifecycleListener extends this; it declares no methods.
 */
public interface BaseListener {
    // marker interface
}

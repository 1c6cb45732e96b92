/*
 * A single callback that receives the updated immersive mode flag.
 */
package app.mediation;

public interface ImmersiveModeListener {
    void onImmersiveModeUpdated(boolean immersiveModeEnabled);
}

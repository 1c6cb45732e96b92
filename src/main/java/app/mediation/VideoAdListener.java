/*
 * Adds video playback events to the lifecycle hooks: start, end, complete, skip, mute and unmute.
 */
package app.mediation;

public interface VideoAdListener extends LifecycleCallbacks {
    void onVideoStart();

    void onVideoEnd();

    void onVideoMute();

    void onVideoUnmute();

    void onVideoComplete();

    void onVideoSkip();
}

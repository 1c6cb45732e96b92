package app.mediation;

import video.VideoController;

/**
 * Implemented by anything that can hand out a VideoController.
 */
public interface VideoHolder {

    VideoController getVideoController();
}

/*
 * A single accessor returning a VideoController, with no nullability annotation.
 */
package app.mediation;

import com.google.android.gms.ads.VideoController;

public interface VideoHolder {

    VideoController getVideoController();
}

/*
 * Reads the decor view's current system UI flags and changes only the light-status-bar bit, so
 * other flags set by the screen survive.
 */
package util;

import android.app.Activity;
import android.view.View;

/**
 * Sets the status bar icons dark (true) for light screens, or light (false) for dark ones.
 */
public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    public static void setStatusBarMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // Setting this bit gives dark icons; the flag has effect only from API 23 on.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

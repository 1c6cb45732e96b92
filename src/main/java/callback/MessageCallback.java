/*
 * One method that is given both the receiving activity and the message, each marked NonNull.
 */
package callback;

import android.app.Activity;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * What an activity's handler does with each message it receives.
 */
public interface MessageCallback {
    void handleMessage(@NonNull Activity activity, @NonNull Message msg);
}

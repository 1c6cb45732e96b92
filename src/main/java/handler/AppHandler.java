/*
 * Messages sent to this handler run on the main thread, whatever thread sends them. The activity
 * is checked when each message is delivered, not when it is sent, so callbacks never reach a
 * screen that has begun finishing.
 */
package handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import callback.MessageCallback;

/**
 * A main-thread handler that hands each message to its activity's callback. The activity is held
 * weakly, and messages that arrive after it has finished are dropped.
 */
public class AppHandler extends Handler {
    /**
     * Public and mutable; handleMessage reads it at delivery, not at construction.
     */
    public WeakReference<Activity> activity;
    public MessageCallback callback;

    public AppHandler(Activity activity, MessageCallback callback) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
        this.callback = callback;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        Activity current = activity.get();
        // A collected activity (null) and a finishing one both drop the message silently, and
        // nothing is retried.
        if (current != null && !current.isFinishing()) {
            callback.handleMessage(current, msg);
        }
    }
}

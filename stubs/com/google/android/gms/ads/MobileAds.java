// Stand-in for the Google Mobile Ads SDK's MobileAds (com.google.android.gms.ads), which is served
// only from Google's Maven repository. Own code written from its caller (ColdActivity): initialising
// reports, on the main thread, one status for the stand-in itself, ready, with the time it took.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Map;

import bridavik.ReadinessStatus;
import bridavik.StatusHolder;
import bridavik.StatusListener;

public class MobileAds {

    private MobileAds() {
    }

    /**
     * The listener hears the statuses once, after this call has returned, as the SDK does.
     */
    public static void initialize(@NonNull Context context, @NonNull final StatusListener listener) {
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final int latency = (int) (SystemClock.elapsedRealtime() - start);
                ReadinessStatus status = new ReadinessStatus() {
                    @NonNull
                    @Override
                    public State getState() {
                        return State.READY;
                    }

                    @NonNull
                    @Override
                    public String getDescription() {
                        return "Stand-in ad SDK ready";
                    }

                    @Override
                    public int getCode() {
                        return latency;
                    }
                };
                final Map<String, ReadinessStatus> statuses =
                        Collections.singletonMap(MobileAds.class.getName(), status);
                listener.onStatusesChanged(new StatusHolder() {
                    @NonNull
                    @Override
                    public Map<String, ReadinessStatus> getStatuses() {
                        return statuses;
                    }
                });
            }
        });
    }
}

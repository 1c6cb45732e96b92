// Stand-in for the Google Mobile Ads SDK's internal background executor (com.google.android.gms.internal.ads),
// served only from Google's Maven repository. Own code written from its caller
// (ixdatra.InterstitialAd.load): one daemon worker thread, started on first use.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class AdExecutors {

    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ads-background");
            thread.setDaemon(true);
            return thread;
        }
    });

    private AdExecutors() {
    }
}

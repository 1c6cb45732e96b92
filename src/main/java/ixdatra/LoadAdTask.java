/*
 * Runnable that performs the background branch of InterstitialAd.load. It keeps the context, ad
 * unit id, request and callback it was built with, and on run creates an InterstitialAdLoader and
 * loads with them.
 */
package ixdatra;

import com.google.android.gms.ads.AdRequest;

import android.content.Context;

import com.google.android.gms.internal.ads.CrashReporter;
import com.google.android.gms.internal.ads.InterstitialAdLoader;

public final class LoadAdTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final AdLoadCallback loadCallback;

    public LoadAdTask(
            final Context context, final String adUnitId,
            final AdRequest adRequest, final AdLoadCallback loadCallback
    ) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        try {
            InterstitialAdLoader loader = new InterstitialAdLoader(context, adUnitId);
            loader.load(adRequest.getInternalRequest(), loadCallback);
        } catch (final IllegalStateException e) {
            // An IllegalStateException is reported against the context rather than thrown on the
            // executor thread, and the load callback is not called for it.
            CrashReporter.of(context).report(e, "InterstitialAd.load");
        }
    }
}

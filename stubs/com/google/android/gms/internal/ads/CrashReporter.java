// Stand-in for the Google Mobile Ads SDK's internal exception reporter (com.google.android.gms.internal.ads),
// served only from Google's Maven repository. Own code written from its caller (ixdatra.LoadAdTask):
// the stand-in has nowhere to send reports, so it writes them to the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class CrashReporter {

    private static final String TAG = "Ads";

    private CrashReporter() {
    }

    public static CrashReporter of(Context context) {
        return new CrashReporter();
    }

    public void report(Throwable throwable, String where) {
        Log.w(TAG, where, throwable);
    }
}

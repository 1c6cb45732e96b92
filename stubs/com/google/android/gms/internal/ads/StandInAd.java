// Stand-in for the Google Mobile Ads SDK's ad serving, which needs Google's servers and an SDK served
// only from Google's Maven repository. Own code: what an ad unit id is served. Any non-empty unit id
// gets an ad whose texts, colours and paid value are made from that id, so different units give
// different ads; an empty one gets a load error. Results are delivered on the main thread.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;

public final class StandInAd {

    /**
     * The error code of a request the SDK cannot serve as made (here: no ad unit id).
     */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private StandInAd() {
    }

    /**
     * Null when the unit id can be served, otherwise the error its load reports.
     */
    @Nullable
    public static LoadAdError checkAdUnitId(@Nullable String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "The ad unit id is empty.");
        }
        return null;
    }

    public static void postToMainThread(@NonNull Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * The unit's own part of a "publisher/unit" id; the whole id when it has no '/'.
     */
    @NonNull
    static String unitName(@NonNull String adUnitId) {
        return adUnitId.substring(adUnitId.lastIndexOf('/') + 1);
    }

    /**
     * The publisher part of a "publisher/unit" id; the whole id when it has no '/'.
     */
    @NonNull
    static String publisher(@NonNull String adUnitId) {
        int slash = adUnitId.lastIndexOf('/');
        return slash < 0 ? adUnitId : adUnitId.substring(0, slash);
    }

    @NonNull
    static String headline(@NonNull String adUnitId) {
        return "Ad " + unitName(adUnitId);
    }

    @NonNull
    static String body(@NonNull String adUnitId) {
        return "From ad unit " + adUnitId;
    }

    @NonNull
    static String callToAction(@NonNull String adUnitId) {
        return "Open " + unitName(adUnitId);
    }

    /**
     * An opaque dark colour made from the unit id and a salt, so white text stays readable on it.
     */
    static int color(@NonNull String adUnitId, int salt) {
        int hash = (adUnitId.hashCode() * 31 + salt) * 0x9E3779B1;
        return Color.rgb((hash >>> 16) & 0x7F, (hash >>> 8) & 0x7F, hash & 0x7F);
    }

    /**
     * An estimated value between 0.001 and 1 USD, made from the unit id.
     */
    @NonNull
    static AdValue paidValue(@NonNull String adUnitId) {
        long micros = 1000L * (1 + Math.floorMod(adUnitId.hashCode(), 1000));
        return new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", micros);
    }
}

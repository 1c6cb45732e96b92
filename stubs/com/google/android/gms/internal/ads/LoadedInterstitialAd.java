// Stand-in for the interstitial ads the Google Mobile Ads SDK loads, an SDK served only from Google's
// Maven repository. Own code: a concrete ixdatra.InterstitialAd made from its ad unit id. show() opens a
// full-screen dialog with the ad's headline and reports, in order, shown, impression and the paid value;
// a tap on the ad is its click; closing the dialog (back, or dismiss) reports the dismissal.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import ixdatra.InterstitialAd;

final class LoadedInterstitialAd extends InterstitialAd {

    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;

    LoadedInterstitialAd(@NonNull String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public void show(@NonNull Activity activity) {
        TextView content = new TextView(activity);
        content.setText(StandInAd.headline(adUnitId));
        content.setTextColor(Color.WHITE);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(StandInAd.color(adUnitId, 0));
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdClicked();
                }
            }
        });
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
        dialog.show();

        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
            fullScreenContentCallback.onAdImpression();
        }
        if (onPaidEventListener != null) {
            onPaidEventListener.onPaidEvent(StandInAd.paidValue(adUnitId));
        }
    }

    @Override
    public void setFullScreenContentCallback(@Nullable FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    @Override
    public void setOnPaidEventListener(@Nullable OnPaidEventListener listener) {
        onPaidEventListener = listener;
    }

    /**
     * The stand-in's dialog is full-screen either way.
     */
    @Override
    public void setImmersiveMode(boolean isImmersiveModeEnabled) {
    }

    @NonNull
    @Override
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Nullable
    @Override
    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    @Nullable
    @Override
    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }
}

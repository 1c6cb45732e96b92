// Stand-in for the Google Mobile Ads SDK's OnPaidEventListener (com.google.android.gms.ads), which is
// served only from Google's Maven repository. Own code written from its callers: hears the value an
// ad earned when its impression is recorded.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public interface OnPaidEventListener {

    void onPaidEvent(@NonNull AdValue adValue);
}

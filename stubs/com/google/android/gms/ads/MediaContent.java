// Stand-in for the Google Mobile Ads SDK's MediaContent (com.google.android.gms.ads), which is served
// only from Google's Maven repository. Own code written from its callers: what a MediaView shows for
// a native ad; the stand-in's ads have a still image and no video.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface MediaContent {

    @Nullable
    Drawable getMainImage();
}

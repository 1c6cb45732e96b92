// Stand-in for the Google Mobile Ads SDK's MediaView (com.google.android.gms.ads.nativead), which is
// served only from Google's Maven repository. Own code written from its callers (the native ad
// layouts and ConnectSuccActivity): a plain FrameLayout that shows the media content's main image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MediaContent;

public class MediaView extends FrameLayout {

    private ImageView imageView;

    public MediaView(@NonNull Context context) {
        super(context);
    }

    public MediaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(@Nullable MediaContent mediaContent) {
        if (imageView == null) {
            imageView = new ImageView(getContext());
            // Always FIT_XY and never video; the SDK's MediaView plays video and lets callers set
            // the image scale type.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        imageView.setImageDrawable(mediaContent == null ? null : mediaContent.getMainImage());
    }
}

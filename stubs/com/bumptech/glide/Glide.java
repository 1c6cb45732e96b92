// Stand-in for Glide (its AAR needs androidx libraries that only Google's Maven serves): loads a
// resource id or a drawable into an ImageView, with the rounded corners asked for.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Unlike Glide, which decodes images off the main thread and caches them, this stub sets the
 * drawable at once inside into(), and with(Context) returns a new Glide rather than a
 * RequestManager.
 */
public final class Glide {
    private final Context context;
    private Object model;
    private RequestOptions options = new RequestOptions();

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(Object model) {
        this.model = model;
        return this;
    }

    public Glide apply(RequestOptions options) {
        this.options = options;
        return this;
    }

    /**
     * Models other than an Integer resource id or a Drawable, such as a URL string, are ignored
     * here and the view keeps its old image, whereas Glide would fetch them.
     */
    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageDrawable(context.getDrawable((Integer) model));
        } else if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        }
        // Every image is centre-cropped whether or not CenterCrop was asked for; Glide applies
        // only the transformations requested.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        for (Object transformation : options.transformations) {
            if (transformation instanceof RoundedCorners) {
                int radius = ((RoundedCorners) transformation).radius;
                // Rounding is done by clipping the view to a rounded outline, not by reshaping the
                // bitmap as Glide does.
                view.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View v, Outline outline) {
                        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                    }
                });
                view.setClipToOutline(true);
            }
        }
    }
}

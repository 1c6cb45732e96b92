// Stand-in for Glide's RoundedCorners transformation: the corner radius in pixels.
package com.bumptech.glide.load.resource.bitmap;

public class RoundedCorners {
    public final int radius;

    /**
     * A zero or negative radius is kept unchecked here; Glide's RoundedCorners rejects it.
     */
    public RoundedCorners(int radius) {
        this.radius = radius;
    }
}

// Stand-in for Glide's CenterCrop transformation (the stand-in Glide always centre-crops).
package com.bumptech.glide.load.resource.bitmap;

/**
 * Empty in this stub: it transforms nothing itself.
 */
public class CenterCrop {
}

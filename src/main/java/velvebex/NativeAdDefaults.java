package velvebex;

/**
 * Marker type passed (as null) to the {@link NativeAdOptions} constructor by its builder.
 */
public final class NativeAdDefaults
{
}

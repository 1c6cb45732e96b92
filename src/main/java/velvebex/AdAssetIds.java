package velvebex;

import androidx.annotation.NonNull;

/**
 * The values are decimal strings 3001 to 3011 in declaration order. They are strings, not
 * ints, so compare them with equals.
 */
public class AdAssetIds {
    @NonNull
    public static final String ASSET_HEADLINE = "3001";

    @NonNull
    public static final String ASSET_CALL_TO_ACTION = "3002";

    @NonNull
    public static final String ASSET_ICON = "3003";

    @NonNull
    public static final String ASSET_BODY = "3004";

    @NonNull
    public static final String ASSET_ADVERTISER = "3005";

    @NonNull
    public static final String ASSET_STORE = "3006";

    @NonNull
    public static final String ASSET_PRICE = "3007";

    @NonNull
    public static final String ASSET_IMAGE = "3008";

    @NonNull
    public static final String ASSET_STAR_RATING = "3009";

    @NonNull
    public static final String ASSET_MEDIA_VIDEO = "3010";

    @NonNull
    public static final String ASSET_ADCHOICES_CONTAINER_VIEW = "3011";
}

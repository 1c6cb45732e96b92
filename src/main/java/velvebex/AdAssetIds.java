package velvebex;

import androidx.annotation.NonNull;

/**
 * The values are decimal strings 3001 to 3011 in the order of the names. They are strings, not
 * ints, so compare them with equals.
 */
public class AdAssetIds {
    @NonNull
    public static final String ASSET_3001 = "3001";

    @NonNull
    public static final String ASSET_3002 = "3002";

    @NonNull
    public static final String ASSET_3003 = "3003";

    @NonNull
    public static final String ASSET_3004 = "3004";

    @NonNull
    public static final String ASSET_3005 = "3005";

    @NonNull
    public static final String ASSET_3006 = "3006";

    @NonNull
    public static final String ASSET_3007 = "3007";

    @NonNull
    public static final String ASSET_3008 = "3008";

    @NonNull
    public static final String ASSET_3009 = "3009";

    @NonNull
    public static final String ASSET_3010 = "3010";

    @NonNull
    public static final String ASSET_3011 = "3011";
}

package app.mediation;

import com.google.android.gms.ads.VersionInfo;

/**
 * Final subclass passing all three codes straight to VersionInfo.
 */
@Deprecated
public final class LegacyAdError extends VersionInfo {
    public LegacyAdError(int errorCode, int reason, int typ) {
        super(errorCode, reason, typ);
    }
}

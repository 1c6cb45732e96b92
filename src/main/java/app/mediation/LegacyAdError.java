package app.mediation;

import ads.BaseAdError;

/**
 * Final subclass passing all three codes straight to BaseAdError.
 */
@Deprecated
public final class LegacyAdError extends BaseAdError {
    public LegacyAdError(int errorCode, int reason, int typ) {
        super(errorCode, reason, typ);
    }
}

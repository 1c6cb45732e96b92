// Stand-in for the Google Mobile Ads SDK's AdValue (com.google.android.gms.ads), which is served only
// from Google's Maven repository. Own code written from its callers: the value of one paid event in
// micro-units of a currency, and how precise it is.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public final class AdValue {

    /**
     * The precision type of a value that is an estimate.
     */
    public @interface PrecisionType {
        int ESTIMATED = 1;
    }

    private final int precisionType;
    private final String currencyCode;
    private final long valueMicros;

    public AdValue(int precisionType, @NonNull String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    @NonNull
    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}

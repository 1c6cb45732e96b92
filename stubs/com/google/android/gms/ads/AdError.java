// Stand-in for the Google Mobile Ads SDK's AdError (com.google.android.gms.ads), which is served
// only from Google's Maven repository. Own code written from its callers: a code and a message.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {

    private final int code;
    private final String message;

    /**
     * The stub has no domain argument or getter, unlike the SDK's AdError.
     */
    public AdError(int code, @NonNull String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}

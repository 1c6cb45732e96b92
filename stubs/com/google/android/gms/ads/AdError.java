// Stand-in for the Google Mobile Ads SDK's AdError (com.google.android.gms.ads), which is served
// only from Google's Maven repository. Own code written from its callers: a code, a message and the
// domain that raised it.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class AdError {

    public static final String DOMAIN = "com.google.android.gms.ads";

    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, @NonNull String message, @NonNull String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public String getDomain() {
        return domain;
    }

    @NonNull
    @Override
    public String toString() {
        return domain + " " + code + ": " + message;
    }
}

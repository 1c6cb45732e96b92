/*
 * Exception that carries one of three status codes, with an optional message and cause. Every
 * constructor stores the code, and getStatus returns it unchanged.
 */
package app.status;

import androidx.annotation.NonNull;

import errors.BaseException;

public class StatusException extends BaseException {

    @NonNull
    private final StatusCode status;

    /**
     * Relies implicitly on BaseException's no-argument constructor, so no message or cause is set.
     */
    public StatusException(@NonNull StatusCode e) {
        status = e;
    }

    @NonNull
    public StatusCode getStatus(){
        return status;
    }

    public StatusException(@NonNull String s, @NonNull StatusCode statusCode) {
        super(s);
        this.status = statusCode;
    }

    public StatusException(@NonNull String s, @NonNull StatusCode statusCode, @NonNull Throwable cause) {
        super(s, cause);
        this.status = statusCode;
    }

    public enum StatusCode{
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }
}

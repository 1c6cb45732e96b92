// Stand-in for Firebase's FirebaseException (com.google.firebase), served only as an AAR. Own code
// written from its subclass (app.status.StatusException): a checked exception with an optional
// message and cause.
package errors;

public class BaseException extends Exception {

    protected BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}

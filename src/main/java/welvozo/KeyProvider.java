/*
 * One static getter that reads the key from system properties on every call, so a property set
 * later changes the key.
 */
package welvozo;

/**
 * The account key of the backend protocol. PingManager uses it as the AES key and as the CBC IV,
 * so it must be exactly 16 ASCII characters. The setting "focus.account.key" points it at another
 * backend's key.
 */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static String mlSymEe() {
        // When the property is unset, the built-in default is used; it is 16 characters long,
        // which meets the rule above.
        return System.getProperty("focus.account.key", "FocusLocalKey016");
    }
}

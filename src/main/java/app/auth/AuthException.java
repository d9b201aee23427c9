/*
 * Checked base exception for authentication failures, with an optional message.
 */
package app.auth;

public class AuthException extends Exception {
    public AuthException() {
    }

    public AuthException(String str) {
        super(str);
    }
}

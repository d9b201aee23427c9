/*
 * Authentication exception that requires a message, extended by AuthIntentException to attach an
 * Intent.
 */
package app.auth;

public class UserRecoverableException extends AuthException {
    public UserRecoverableException(String str) {
        super(str);
    }
}

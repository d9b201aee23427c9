package app.auth;

import android.content.Intent;

/**
 * Catching UserRecoverableException or AuthException also catches this.
 */
public final class AuthIntentException extends UserRecoverableException {
    public AuthIntentException(String str, Intent intent) {
        super(str);
    }
}

/*
 * Authentication failure that carries an Intent alongside its message, which getIntent returns as
 * given to the constructor.
 */
package app.auth;

import android.content.Intent;

public final class AuthIntentException extends UserRecoverableException {
    private final Intent mIntent;

    public AuthIntentException(String str, Intent intent) {
        super(str);
        this.mIntent = intent;
    }

    public Intent getIntent() {
        return mIntent;
    }
}

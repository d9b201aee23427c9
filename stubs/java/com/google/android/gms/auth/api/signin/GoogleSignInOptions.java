package com.google.android.gms.auth.api.signin;

/** Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions: H is DEFAULT_SIGN_IN. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions H = new GoogleSignInOptions();
}

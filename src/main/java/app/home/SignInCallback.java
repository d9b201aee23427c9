/*
 * Runs when the sign-in task from HomeFragment.onActivityResult reports success, and refreshes the
 * home header through checkSignIn.
 */
package app.home;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import li.l_2;

import mi.i_2;

import zh.m_2;

public final class SignInCallback extends i_2 implements l_2 {
    public final HomeFragment fragment;

    public SignInCallback(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object j(Object obj) {
        GoogleSignInAccount it = (GoogleSignInAccount) obj;
        HomeFragment homeFragment = this.fragment;
        homeFragment.checkSignIn();
        return m_2.a;
    }
}

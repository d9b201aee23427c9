package app.home;

import android.view.View;

import analytics.Analytics;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import signin.SignInClient;

/**
 * Home's Google sign-in button: opens the sign-in screen for a result, which onActivityResult
 * takes by the fragment's request code (1232).
 */
public final class SignInClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public SignInClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEvent("home_login_google");
        SignInClient client = new SignInClient(fragment.g0(), GoogleSignInOptions.H);
        fragment.startActivityForResult(client.getSignInIntent(), fragment.signInRequestCode);
    }
}

package callbacks;

import app.home.HomeFragment;

/**
 * After the Google sign-out has gone through, Home rereads the sign-in state and shows its
 * sign-in button again.
 */
public final class SignOutSuccessListener implements h8.g_2<Object> {
    public final HomeFragment fragment;

    public SignOutSuccessListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void e(Object result) {
        fragment.checkSignIn();
    }
}

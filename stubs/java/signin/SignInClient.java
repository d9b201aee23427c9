package signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

/**
 * Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (the tree's name
 * signin.SignInClient): getSignInIntent opens the stand-in's sign-in screen; getMode 3 means the
 * sign-out completes locally at once.
 */
public class SignInClient {
    public final Context context;
    public final apis.ApiManager apiManager = new apis.ApiManager();

    public SignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    public int getMode() {
        return 3;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class);
    }
}

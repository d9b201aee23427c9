package h6;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInResult (short name h6.b_2): w status, x account. */
public final class b_2 {
    public final Status w;
    public final GoogleSignInAccount x;

    public b_2(GoogleSignInAccount account, Status status) {
        this.x = account;
        this.w = status;
    }
}

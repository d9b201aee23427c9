package auth;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for the sign-in library's pending sign-out call (the tree's name auth.SignOutResult). */
public class SignOutResult extends BasePendingResult {
    public SignOutResult(apis.ApiManager apiManager) {
    }
}

package apis;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stand-in for com.google.android.gms.common.api.internal.StatusPendingResult (the tree's name apis.StatusPendingResult). */
public class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(ApiManager apiManager) {
    }
}

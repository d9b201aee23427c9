package v9;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Stand-in for com.google.android.play.core.review.ReviewException (short name v9.a_2): an ApiException with the review error code. */
public class a_2 extends ApiException {
    public a_2(int errorCode) {
        super(new Status(errorCode));
    }
}

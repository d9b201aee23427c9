package m1;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Stand-in for com.google.android.gms.common.internal.ApiExceptionUtil (short name m1.b_2): c is fromStatus. */
public final class b_2 {
    public static ApiException c(Status status) {
        return new ApiException(status);
    }
}

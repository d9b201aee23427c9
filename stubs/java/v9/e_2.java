package v9;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Stand-in for Play Core's review-flow result receiver (short name v9.e_2): whatever the review
 * dialog reports (the stand-in PlayCoreDialogWrapperActivity ends at once, without a review), the
 * flow's task completes with no value.
 */
public final class e_2 extends ResultReceiver {
    private final h8.l_2<Object> source;

    public e_2(Handler handler, h8.l_2<Object> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (!source.a().q()) {
            source.c(null);
        }
    }
}

package v9;

import android.app.PendingIntent;

/** Stand-in for com.google.android.play.core.review.ReviewInfo (short name v9.b_2): a() the confirmation intent, b() isNoOp. */
public final class b_2 {
    private final PendingIntent intent;
    private final boolean noOp;

    public b_2(PendingIntent intent, boolean noOp) {
        this.intent = intent;
        this.noOp = noOp;
    }

    public PendingIntent a() {
        return intent;
    }

    public boolean b() {
        return noOp;
    }
}

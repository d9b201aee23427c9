package r5;

import android.content.Context;

/**
 * Stand-in for the ad SDK's request converter (short name r5.y3_2): a(context, data) turns request
 * data into what the ad manager loads; here that is the data itself.
 */
public final class y3_2 {
    public static final y3_2 a = new y3_2();

    public j2_2 a(Context context, j2_2 data) {
        return data;
    }
}

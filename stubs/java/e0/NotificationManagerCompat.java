package e0;

import android.content.Context;

/**
 * Stand-in for androidx.core.app.NotificationManagerCompat under the name e0.NotificationManager
 * Compat the compiled code uses; an alias of e0.v_2.
 */
public class NotificationManagerCompat extends v_2 {
    public NotificationManagerCompat(Context context) {
        super(context);
    }
}

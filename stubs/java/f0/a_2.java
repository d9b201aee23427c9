package f0;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for androidx.core.content.ContextCompat under its short name f0.a_2: a(context,
 * permission) = checkSelfPermission; d_2.a(context, id) = getColor; a_5 is its lock object.
 * compat.ColorsHolder and f0.ColorsHolder are aliases.
 */
public class a_2 {
    public static final Object a_5 = new Object();

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** ContextCompat's getColor. */
    public static class d_2 {
        public static int a(Context context, int id) {
            return context.getColor(id);
        }
    }
}

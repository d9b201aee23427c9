package compat;

import e0.r_2;

/**
 * Stand-in for androidx.core.app.NotificationCompat.DecoratedCustomViewStyle under the short name
 * compat.CustomViewStyle the compiled code uses; an alias of e0.r_2.
 */
public class CustomViewStyle extends r_2 {
}

package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import e0.q_2;
import e0.r_2;

/**
 * Stand-in for androidx.core.app.NotificationCompat.Builder under the short name
 * compat.NotificationBuilder the compiled code uses; an alias of e0.q_2 with the real member
 * names (notification, priority, contentIntent and the setters, build).
 */
public class NotificationBuilder extends q_2 {
    public final Notification notification = v;
    public int priority;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public final NotificationBuilder setContentTitle(CharSequence title) {
        e(title);
        return this;
    }

    public final NotificationBuilder setContentText(CharSequence text) {
        d(text);
        return this;
    }

    public final NotificationBuilder setStyle(r_2 style) {
        i(style);
        return this;
    }

    public final void setFlag(int flag, boolean on) {
        f(flag, on);
    }

    public final NotificationBuilder setSound(Uri sound) {
        notification.sound = sound;
        return this;
    }

    public final Notification build() {
        k = priority;
        if (contentIntent != null) g = contentIntent;
        return a();
    }
}

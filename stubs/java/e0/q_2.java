package e0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Stand-in for androidx.core.app.NotificationCompat.Builder under its short name e0.q_2, with
 * R8's member names: v the notification being set up (icon, sound, flags, views), k priority,
 * o category, g content intent, h full-screen intent, t visibility, e setContentTitle,
 * d setContentText, i setStyle, f setFlag, a build. compat.NotificationBuilder is an alias.
 */
public class q_2 {
    public final Context context;
    public final String channelId;
    public final Notification v = new Notification();
    public int k;
    public String o;
    public PendingIntent g;
    public PendingIntent h;
    public int t;
    private CharSequence title;
    private CharSequence text;
    private r_2 style;

    public q_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        v.when = System.currentTimeMillis();
    }

    public final q_2 e(CharSequence title) {
        this.title = title;
        return this;
    }

    public final q_2 d(CharSequence text) {
        this.text = text;
        return this;
    }

    public final q_2 i(r_2 style) {
        this.style = style;
        return this;
    }

    public final void f(int flag, boolean on) {
        v.flags = on ? v.flags | flag : v.flags & ~flag;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(v.icon)
                .setWhen(v.when)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setPriority(k)
                .setCategory(o)
                .setVisibility(t)
                .setDefaults(v.defaults)
                .setVibrate(v.vibrate)
                .setSound(v.sound)
                .setAutoCancel((v.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((v.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (h != null) builder.setFullScreenIntent(h, (v.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        if (v.contentView != null) builder.setCustomContentView(v.contentView);
        if (style != null) style.apply(builder);
        Notification notification = builder.build();
        notification.flags |= v.flags;
        return notification;
    }
}

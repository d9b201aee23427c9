package app.notify;

import android.content.Context;

/**
 * Keeps the context both in the base class and in context2.
 */
public final class ContextSession extends BaseNotification {


    public final String name;

    public final Context context2;

    public ContextSession(String name, Context context) {
        super(context);
        this.name = name;
        this.context2 = context;

    }

    /** The widget slot (the FCM service's typeNotify) that WidgetActivity opens with. */
    @Override
    protected String getNotificationAction() {
        return name;
    }

}

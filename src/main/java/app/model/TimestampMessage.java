/*
 * Defines a message holding a millisecond count and a repeated data list. The static block
 * registers the one default instance. Dispatch returns that default for method 6, a new instance
 * for method 4, a TimestampBuilder for method 5 and a three-entry layout for method 3.
 */
package app.model;

import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageArrayList;
import proto.MessageLayout;
import proto.MessageList;
import proto.TimestampBuilder;

public final class TimestampMessage extends LiteMessage implements LiteMessageView {
    private static final TimestampMessage defaultInstance;

    static {
        TimestampMessage defaultInstance2 = new TimestampMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(TimestampMessage.class, defaultInstance2);
    }

    public static TimestampMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    private long millis;

    /**
     * Starts as the shared MessageArrayList.EMPTY list, so data is non-null on every new instance.
     */
    private MessageList data = MessageArrayList.EMPTY;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new TimestampMessage();
            case 4:
                return new TimestampBuilder((androidx.lifecycle.i0_2) null, (access.AccessMarker) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

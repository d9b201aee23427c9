/*
 * Defines a message with a single repeated field of items. The static block registers one default
 * instance under this class. Dispatch returns layouts, new instances, a ListBuilder or that
 * default, and method 1 always reports 1.
 */
package app.model;

import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageArrayList;
import proto.MessageLayout;
import proto.MessageList;

public final class ListMessage extends LiteMessage implements LiteMessageView {
    private static final ListMessage defaultInstance;

    static {
        ListMessage defaultInstance2 = new ListMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(ListMessage.class, defaultInstance2);
    }

    public static ListMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Every new instance, the default included, starts with the shared MessageArrayList.EMPTY list
     * rather than null.
     */
    private MessageList items = MessageArrayList.EMPTY;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The layout array carries ItemMessage.class beside one string.
                return new MessageLayout(defaultInstance, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ListMessage();
            case 4:
                return new proto.ListBuilder((media.MediaMarker) null, (access.AccessFlag) null, (access.AccessTag) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

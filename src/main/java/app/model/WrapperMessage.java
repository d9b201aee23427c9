/*
 * Defines a message wrapping a single TextMessage, and is itself the owner type of StatusMessage.
 * The static block creates and registers the default instance. Dispatch reports 1 for method 1,
 * returns a two-entry layout, new instances, a WrapperBuilder or the default, and returns null
 * otherwise.
 */
package app.model;

import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageLayout;
import proto.WrapperBuilder;

public final class WrapperMessage extends LiteMessage implements LiteMessageView {
    private static final WrapperMessage defaultInstance;

    static {
        WrapperMessage defaultInstance2 = new WrapperMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(WrapperMessage.class, defaultInstance2);
    }

    public static WrapperMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    private TextMessage text;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new WrapperMessage();
            case 4:
                // The three nulls are passed without casts, which compiles only if exactly one
                // WrapperBuilder constructor fits.
                return new WrapperBuilder(null, null, null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

/*
 * Defines a message with one title string, nested in WrapperMessage. Its static block creates and
 * registers the default instance returned by getDefaultInstance and by dispatch method 6. Method 4
 * gives a fresh instance and method 5 a TextBuilder.
 */
package app.model;

import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageLayout;
import proto.TextBuilder;

public final class TextMessage extends LiteMessage implements LiteMessageView {
    private static final TextMessage defaultInstance;

    static {
        TextMessage defaultInstance2 = new TextMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(TextMessage.class, defaultInstance2);
    }

    public static TextMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    /**
     * Initialised to an empty string so the title is non-null on every new instance.
     */
    private String title = "";

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new TextMessage();
            case 4:
                return new TextBuilder((bridge.BridgeMarker) null, (access.AccessFlag) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

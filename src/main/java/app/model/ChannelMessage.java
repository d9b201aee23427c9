/*
 * Defines a message holding channel info, a peer mode, a fallback FlagMessage and a connected
 * flag. Its static block registers one default instance under this class. After subtracting one
 * from the method number, dispatch returns the cached initialization byte, a layout, a new
 * instance, a builder or the default.
 */
package app.model;

import proto.ChannelInfo;
import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageLayout;
import proto.Mode;

public final class ChannelMessage extends LiteMessage implements LiteMessageView {
    private static final ChannelMessage defaultInstance;
    /**
     * 2 marks the byte as not yet set; dispatch only overwrites it with 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ChannelMessage defaultInstance2 = new ChannelMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(ChannelMessage.class, defaultInstance2);
    }

    public static ChannelMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    private ChannelInfo channel;

    private Mode peer;

    private FlagMessage fallback;

    private boolean connected;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ChannelMessage();
            case 4:
                // The casts on null pick which ChannelBuilder constructor overload is called.
                return new proto.ChannelBuilder((format.FormatTag) null, (access.AccessFlag) null);
            case 5:
                return defaultInstance;
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

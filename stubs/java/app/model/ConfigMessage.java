package app.model;

import proto.LiteMessage;
import proto.MessageLayout;

/** Stand-in for the protobuf-lite message that DefaultConfig builds, missing from the tree; its schema is not known, so it has no fields. */
public final class ConfigMessage extends LiteMessage {
    private static final ConfigMessage defaultInstance = new ConfigMessage();

    static {
        LiteMessage.registerDefault(ConfigMessage.class, defaultInstance);
    }

    public static ConfigMessage getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[0]);
            case 3:
                return new ConfigMessage();
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

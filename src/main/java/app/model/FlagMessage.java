/*
 * Defines a message holding a mode, a target endpoint, an origin and a fallback endpoint, and
 * serves as the type of ChannelMessage's fallback field. The static block registers one default
 * instance. Dispatch returns that default for method 6, creates new instances or a FlagBuilder,
 * and keeps a cached initialization byte.
 */
package app.model;

import proto.Endpoint;
import proto.FlagBuilder;
import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageLayout;
import proto.Mode;
import proto.Origin;

public final class FlagMessage extends LiteMessage implements LiteMessageView {
    private static final FlagMessage defaultInstance;
    /**
     * Holds 2 until the default dispatch branch sets 0 for a null arg or 1 otherwise; method 1
     * returns it as is.
     */
    private byte memoizedIsInitialized = 2;

    static {
        FlagMessage defaultInstance2 = new FlagMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(FlagMessage.class, defaultInstance2);
    }

    public static FlagMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    private Mode mode;

    private Endpoint target;

    private Origin source;

    private Endpoint fallback;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new FlagMessage();
            case 4:
                return new FlagBuilder((format.FormatMarker) null, (access.AccessMarker) null);
            case 5:
                return defaultInstance;
            default:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

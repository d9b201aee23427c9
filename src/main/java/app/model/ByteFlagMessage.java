/*
 * Defines a message holding a name, source, target and enabled flag, reached through one
 * integer-keyed dispatch method. The static block builds and registers the single default instance
 * that getDefaultInstance and dispatch case 5 return.
 */
package app.model;

import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageLayout;
import proto.Source;
import proto.Target;

public final class ByteFlagMessage extends LiteMessage implements LiteMessageView {
    private static final ByteFlagMessage defaultInstance;
    /**
     * Starts at 2, which the default dispatch branch never writes; that branch stores only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ByteFlagMessage defaultInstance2 = new ByteFlagMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(ByteFlagMessage.class, defaultInstance2);
    }

    public static ByteFlagMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    private String name = "";

    private Source source;

    private Target target;

    private boolean enabled;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new ByteFlagMessage();
            case 4:
                return new proto.ByteFlagBuilder((media.MediaMarker) null, (access.AccessFlag) null, (access.AccessMarker) null);
            case 5:
                return defaultInstance;
            default:
                // Any unmatched method number, such as 2 (case 1), lands here: dispatch(2, null)
                // stores 0, and a non-null arg stores 1.
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}

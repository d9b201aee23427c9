/*
 * Defines a message holding a timestamp, a count and an OwnerRecord, with behavior reached through
 * dispatch. Unlike the types that cache a byte, it always reports 1 for method 1 and does nothing
 * for unmatched method numbers.
 */
package app.model;

import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageLayout;
import proto.Timing;

public final class CounterMessage extends LiteMessage implements LiteMessageView {
    private static final CounterMessage defaultInstance;

    static {
        CounterMessage defaultInstance2 = new CounterMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(CounterMessage.class, defaultInstance2);
    }

    public static CounterMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    private Timing timestamp;

    private int count;

    private OwnerRecord owner;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The third layout entry is ZeroOrOneChecker.INSTANCE, whose isAllowed is true
                // only for 0 and 1; the other entries are strings.
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", ZeroOrOneChecker.INSTANCE, "", ""});
            case 3:
                return new CounterMessage();
            case 4:
                return new proto.CounterBuilder((kit.KitMarker) null, (access.AccessFlag) null, (access.AccessFlag) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

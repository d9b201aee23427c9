/*
 * Defines a status message with a name, a detail, an active flag and a WrapperMessage owner, which
 * in turn holds a TextMessage. The static block registers one default instance. Dispatch returns
 * that default for method 6, builds new instances or a StatusBuilder, describes the layout, and
 * always reports 1 for method 1.
 */
package app.model;

import proto.Detail;
import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageLayout;
import proto.StatusBuilder;

public final class StatusMessage extends LiteMessage implements LiteMessageView {
    private static final StatusMessage defaultInstance;

    static {
        StatusMessage defaultInstance2 = new StatusMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(StatusMessage.class, defaultInstance2);
    }

    public static StatusMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    /**
     * Starts empty rather than null, so new instances and the default carry a non-null name.
     */
    private String name = "";

    private Detail detail;

    private boolean active;

    private WrapperMessage owner;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusBuilder((loader.LoaderMarker) null, (access.AccessMarker) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

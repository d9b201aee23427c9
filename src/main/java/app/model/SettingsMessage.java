/*
 * Defines a settings message grouping host, port, security, retry, mode, verbose, owner and limits
 * fields, seven of them types from this package. The static block registers the one default
 * instance. Dispatch returns that default, fresh instances, a SettingsBuilder or a layout.
 */
package app.model;

import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageLayout;

public final class SettingsMessage extends LiteMessage implements LiteMessageView {
    private static final SettingsMessage defaultInstance;

    static {
        SettingsMessage defaultInstance2 = new SettingsMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(SettingsMessage.class, defaultInstance2);
    }

    public static SettingsMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    private HostConfig host;

    private PortConfig port;

    private SecurityConfig security;

    private RetryPolicy retries;

    private ModeConfig mode;

    private boolean verbose;

    private OwnerInfo owner;

    private Limits limits;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Reports 1 on every call; no cached byte is kept.
                return (byte) 1;
            case 2:
                // The layout array built here has nine entries, one more than the eight value
                // fields.
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new proto.SettingsBuilder((views.ViewMarker) null, (access.AccessMarker) null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}

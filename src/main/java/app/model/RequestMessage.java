/*
 * Defines a message holding a header, payload and options. The static block builds the single
 * default instance and registers it before getDefaultInstance can hand it out. Dispatch maps
 * method numbers 1, 3, 4, 5 and 6 to an initialization byte of 1, a layout, a new instance, a
 * RequestBuilder and the default.
 */
package app.model;

import proto.Header;
import proto.LiteMessage;
import proto.LiteMessageView;
import proto.MessageLayout;
import proto.Options;
import proto.Payload;

public final class RequestMessage extends LiteMessage implements LiteMessageView {
    private static final RequestMessage defaultInstance;

    static {
        RequestMessage defaultInstance2 = new RequestMessage();
        defaultInstance = defaultInstance2;
        LiteMessage.registerDefault(RequestMessage.class, defaultInstance2);
    }

    public static RequestMessage getDefaultInstance() {
        return defaultInstance;
    }

    private int bitField0;

    private Header header;

    private Payload payload;

    private Options options;

    @Override
    public final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", "", "", ""});
            case 3:
                return new RequestMessage();
            case 4:
                return new proto.RequestBuilder((device.DeviceMarker) null, (access.AccessFlag) null, (access.AccessFlag) null);
            case 5:
                return defaultInstance;
            default:
                // Method 2 and any number outside those cases fall here and return null with no
                // effect.
                return null;
        }
    }
}

package proto;

/** Stand-in for com.google.protobuf.RawMessageInfo as proto.MessageLayout: a message's default instance, schema string and schema objects. */
public final class MessageLayout {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayout(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

package s7;

/** Stand-in for com.google.protobuf.RawMessageInfo (short name s7.ui_2): a message's default instance, schema string and schema objects. */
public final class ui_2 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public ui_2(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

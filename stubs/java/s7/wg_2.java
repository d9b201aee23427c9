package s7;

/** Stand-in for com.google.protobuf.GeneratedMessageLite.Builder (short name s7.wg_2): the default instance it builds from and the new message it fills. */
public class wg_2<M, B> {
    public final ah_2<?, ?> defaultInstance;
    public final ah_2<?, ?> instance;

    public wg_2(ah_2<?, ?> defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ah_2<?, ?>) defaultInstance.p(4, null);
    }

    /** The builder of the message class of that name (the generated builders know theirs). */
    protected wg_2(String messageClass) {
        this(ah_2.defaultOf(messageClass));
    }
}

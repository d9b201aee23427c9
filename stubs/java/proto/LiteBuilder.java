package proto;

/** Stand-in for the Builder of proto.LiteMessage (GeneratedMessageLite.Builder): the default instance it builds from and the new message it fills. */
public class LiteBuilder {
    public final LiteMessage defaultInstance;
    public final LiteMessage instance;

    public LiteBuilder(LiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (LiteMessage) defaultInstance.dispatch(4, null);
    }

    /** The builder of the message class of that name (the generated builders know theirs). */
    protected LiteBuilder(String messageClass) {
        this(LiteMessage.defaultOf(messageClass));
    }
}

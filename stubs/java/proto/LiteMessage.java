package proto;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a second renamed copy of com.google.protobuf.GeneratedMessageLite (proto.LiteMessage):
 * dispatch(method, arg) is dynamicMethod under R8's numbers (1 GET_MEMOIZED_IS_INITIALIZED,
 * 3 BUILD_MESSAGE_INFO, 4 NEW_MUTABLE_INSTANCE, 5 NEW_BUILDER, 6 GET_DEFAULT_INSTANCE; others set
 * the memoized flag); registerDefault is registerDefaultInstance.
 */
public abstract class LiteMessage {
    private static final Map<String, LiteMessage> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dispatch(int method, Object arg);

    public static void registerDefault(Class<?> type, LiteMessage defaultInstance) {
        DEFAULTS.put(type.getName(), defaultInstance);
    }

    /** The registered default instance of the message class of that name. */
    static LiteMessage defaultOf(String className) {
        return DEFAULTS.get(className);
    }
}

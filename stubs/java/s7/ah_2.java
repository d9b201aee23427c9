package s7;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for com.google.protobuf.GeneratedMessageLite (short name s7.ah_2). p(op, arg) is
 * dynamicMethod under R8's numbers: 1 GET_MEMOIZED_IS_INITIALIZED, 2 SET_MEMOIZED_IS_INITIALIZED,
 * 3 BUILD_MESSAGE_INFO, 4 NEW_MUTABLE_INSTANCE, 5 NEW_BUILDER, 6 GET_DEFAULT_INSTANCE. l is
 * registerDefaultInstance, r createBuilder, u parseFrom.
 */
public abstract class ah_2<M, B> {
    private static final Map<String, ah_2<?, ?>> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object p(int operation, Object payload);

    public static void l(Class<?> type, ah_2<?, ?> defaultInstance) {
        DEFAULTS.put(type.getName(), defaultInstance);
    }

    /** The registered default instance of the message class of that name. */
    static ah_2<?, ?> defaultOf(String className) {
        return DEFAULTS.get(className);
    }

    @SuppressWarnings("unchecked")
    public final B r() {
        return (B) p(5, null);
    }

    /**
     * The messages of this build carry no schema (their info strings are empty), so only an
     * empty input can be read: it is a message with every field unset.
     */
    public static ah_2<?, ?> u(ah_2<?, ?> defaultInstance, byte[] data, mg_2 extensionRegistry) {
        if (data.length == 0) {
            return (ah_2<?, ?>) defaultInstance.p(4, null);
        }
        throw new IllegalArgumentException("No schema to parse " + data.length + " bytes of " + defaultInstance.getClass().getName());
    }
}

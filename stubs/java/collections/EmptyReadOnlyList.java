package collections;

import java.util.List;

/** The tree's other name for kotlin.collections.EmptyList: INSTANCE is EmptyList.INSTANCE. */
public final class EmptyReadOnlyList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyReadOnlyList() {
    }
}

package ai;

import java.util.List;

/** The tree's other name for kotlin.collections.EmptyList: INSTANCE is EmptyList.INSTANCE. */
public final class EmptyItems {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyItems() {
    }
}

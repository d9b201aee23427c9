package core;

/** The tree's other name for kotlin.Unit: INSTANCE is Unit.INSTANCE. */
public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}

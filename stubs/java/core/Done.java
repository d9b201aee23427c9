package core;

/** The tree's other name for kotlin.Unit where the code names it as a type: the one value INSTANCE. */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

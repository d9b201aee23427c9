package results;

/** The tree's other name for kotlin.Unit where the code names it as a type: the one value INSTANCE. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}

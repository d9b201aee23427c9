package lambdas;

/** The tree's other name for kotlin.jvm.internal.Lambda. */
public abstract class BaseLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}

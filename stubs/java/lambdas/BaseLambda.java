package lambdas;

/** The tree's other name for kotlin.jvm.internal.Lambda (short name mi.i_2). */
public abstract class BaseLambda<R> extends mi.i_2<R> {
    public BaseLambda(int arity) {
        super(arity);
    }
}

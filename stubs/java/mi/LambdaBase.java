package mi;

/** The tree's other name for kotlin.jvm.internal.Lambda (short name mi.i_2). */
public abstract class LambdaBase<R> extends i_2<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}

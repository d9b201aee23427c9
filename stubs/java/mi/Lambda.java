package mi;

/** The tree's other name for kotlin.jvm.internal.Lambda (short name mi.i_2). */
public abstract class Lambda<R> extends i_2<R> {
    public Lambda(int arity) {
        super(arity);
    }
}

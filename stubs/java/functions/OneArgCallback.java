package functions;

/** The tree's other name for kotlin.jvm.functions.Function1. */
public interface OneArgCallback<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}

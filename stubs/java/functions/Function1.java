package functions;

/** Stand-in for kotlin.jvm.functions.Function1 under the tree's name functions.Function1. */
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}

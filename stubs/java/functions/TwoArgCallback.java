package functions;

/** The tree's other name for kotlin.jvm.functions.Function2 (a suspend lambda's receiver and continuation). */
public interface TwoArgCallback<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}

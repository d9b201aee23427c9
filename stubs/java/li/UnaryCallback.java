package li;

import kotlin.jvm.functions.Function1;

/** The tree's other name for kotlin.jvm.functions.Function1: handle(p) is invoke(p). */
public interface UnaryCallback<P, R> extends Function1<P, R> {
    default R handle(P p) {
        return invoke(p);
    }
}

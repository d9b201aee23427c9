package li;

import kotlin.jvm.functions.Function1;

/** Short name of kotlin.jvm.functions.Function1 as the compiled code calls it: j(p) is invoke(p). */
public interface l_2<P, R> extends Function1<P, R> {
    R j(P p);

    @Override
    default R invoke(P p) {
        return j(p);
    }
}

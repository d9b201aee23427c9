package li;

import kotlin.jvm.functions.Function0;

/** Short name of kotlin.jvm.functions.Function0 as the compiled code calls it: b() is invoke(). */
public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}

package li;

import kotlin.jvm.functions.Function0;

/** The tree's other name for kotlin.jvm.functions.Function0; b() is invoke(), as on li.a_2. */
public interface DialogCallback<R> extends Function0<R> {
    default R b() {
        return invoke();
    }
}

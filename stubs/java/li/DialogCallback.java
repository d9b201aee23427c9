package li;

/** The tree's other name for kotlin.jvm.functions.Function0; b() is invoke(), as on li.a_2, of which it is an alias. */
public interface DialogCallback<R> extends a_2<R> {
    default R b() {
        return invoke();
    }
}

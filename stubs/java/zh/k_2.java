package zh;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Short name of kotlin's SynchronizedLazyImpl: hands on to LazyKt.lazy(initializer). */
public final class k_2<T> implements e_2<T> {
    private final kotlin.Lazy<T> lazy;

    public k_2(Function0<? extends T> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}

package ok;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Short name of kotlin.LazyKt: p(mode, initializer) is lazy(mode, initializer). */
public final class d_2 {
    public static <T> zh.e_2<T> p(zh.f_2 mode, Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(mode.mode, initializer);
        return new zh.e_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}

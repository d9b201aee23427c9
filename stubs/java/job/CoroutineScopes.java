package job;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The tree's name for kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context), under three method names. */
public final class CoroutineScopes {
    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope of(CoroutineContext context) {
        return create(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return create(context);
    }
}

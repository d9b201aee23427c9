package job;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The tree's other name for kotlinx.coroutines.CoroutineScopeKt: create, of and scopeOf are CoroutineScope(context). */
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

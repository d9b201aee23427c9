package dl;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** Short name of kotlinx.coroutines.CoroutineScopeKt: a(context) is CoroutineScope(context). */
public final class b0 {
    public static CoroutineScope a(CoroutineContext context) {
        return job.CoroutineScopes.create(context);
    }
}

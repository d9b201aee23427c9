package q0;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Short name of kotlinx.coroutines.BuildersKt: d(scope, block) is launch (see launcher.CoroutineLauncher). */
public final class b_2 {
    @SuppressWarnings("rawtypes")
    public static Job d(CoroutineScope scope, Function2 block) {
        return launcher.CoroutineLauncher.launch(scope, block);
    }
}

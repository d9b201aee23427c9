package q0;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The tree's other name for kotlinx.coroutines.BuildersKt.launch (see launcher.CoroutineLauncher). */
public final class CoroutineLauncher {
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, Function2 block) {
        return launcher.CoroutineLauncher.launch(scope, block);
    }
}

package coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Stand-in for kotlinx.coroutines.BuildersKt.launch as the tree calls it (also named
 * launcher/launch/builders/app.coroutines/q0.CoroutineLauncher): launches a coroutine in the
 * scope, on the scope's dispatcher, whose body runs the block. The tree's blocks have no
 * suspension point and run to the end in one step, so they are given no continuation of their own.
 */
public final class CoroutineLauncher {
    public static Job launch(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> block.invoke(s, null));
    }
}

package job;

import kotlinx.coroutines.CoroutineDispatcher;

/** The tree's name for kotlinx.coroutines.Dispatchers: IO, and Default (also defaultDispatcher). */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();
    public static final CoroutineDispatcher defaultDispatcher = Default;
}

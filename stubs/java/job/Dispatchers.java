package job;

import kotlinx.coroutines.CoroutineDispatcher;

/** Short name of kotlinx.coroutines.Dispatchers as fields: Default and defaultDispatcher are Default, IO and b are IO. */
public final class Dispatchers {
    public static final scheduling.DefaultCoroutineDispatcher Default = hl.c_2.INSTANCE;
    public static final scheduler.DefaultDispatcher defaultDispatcher = hl.c_2.INSTANCE;
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher b = IO;
}

package gl;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The tree's other name for kotlinx.coroutines.Dispatchers.Main: main. */
public final class MainDispatchers {
    public static final MainCoroutineDispatcher main = dispatch.MainDispatcherHolder.dispatcher;
}

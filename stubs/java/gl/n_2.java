package gl;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Short name of kotlinx.coroutines.Dispatchers.Main's holder: a is Main. */
public final class n_2 {
    public static final MainCoroutineDispatcher a = dispatch.MainDispatcherHolder.dispatcher;
}

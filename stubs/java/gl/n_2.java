package gl;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Short name of kotlinx.coroutines' MainDispatcherLoader: a is Dispatchers.Main (the main looper, kotlinx-coroutines-android). */
public final class n_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}

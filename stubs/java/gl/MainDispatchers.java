package gl;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The tree's other name for kotlinx.coroutines.Dispatchers.Main (see gl.n_2). */
public final class MainDispatchers {
    public static final MainCoroutineDispatcher main = gl.n_2.a;
}

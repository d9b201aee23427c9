package dispatch;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** The tree's other name for kotlinx.coroutines.Dispatchers.Main (see gl.n_2). */
public final class UiDispatcher {
    public static final MainCoroutineDispatcher dispatcher = gl.n_2.a;
}

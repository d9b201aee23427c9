package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/** The tree's other name for kotlinx.coroutines.Dispatchers.Main (see gl.n_2): its callers show dialogs and set texts on it. */
public final class IoDispatcher {
    public static final CoroutineDispatcher dispatcher = gl.n_2.a;
    public static final CoroutineDispatcher INSTANCE = dispatcher;
}

package dispatch;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The tree's name for kotlinx.coroutines.Dispatchers.Main (dispatcher); UiDispatcher and
 * MainDispatcherLoader are other names of it. Main is the Android main looper's dispatcher of
 * kotlinx-coroutines-android.
 */
public class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    protected MainDispatcherHolder() {
    }
}

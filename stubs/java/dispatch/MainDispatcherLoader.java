package dispatch;

/** The tree's other name for kotlinx.coroutines.Dispatchers.Main (see MainDispatcherHolder). */
public final class MainDispatcherLoader extends MainDispatcherHolder {
    private MainDispatcherLoader() {
    }
}

package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.DefaultLifecycleObserver under the short name the compiled code
 * uses; the resume and pause calls carry no owner there.
 */
public interface c_2 {
    default void onStart(l_2 owner) {
    }

    default void onResume() {
    }

    default void onPause() {
    }

    default void onStop(l_2 owner) {
    }

    default void onDestroy(l_2 owner) {
    }
}

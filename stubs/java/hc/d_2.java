package hc;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.google.firebase.firestore.core.ActivityScope (short name hc.d_2): listeners
 * removed once when an activity stops, through a headless fragment of the activity. a() is
 * castFragment; a_2 the callback list, b_2 the platform fragment (w its callbacks), c_2 the
 * support fragment (q0 its callbacks).
 */
public final class d_2 {
    private d_2() {
    }

    public static <T> T a(Class<T> fragmentClass, Object fragment, String tag) {
        try {
            return fragmentClass.cast(fragment);
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag '" + tag + "' is a " + fragment.getClass().getName()
                    + " but should be a " + fragmentClass.getName());
        }
    }

    /** Stand-in for ActivityScope.CallbackList: a are the callbacks, run once each. */
    public static final class a_2 {
        public final List<Runnable> a = new ArrayList<>();

        void run() {
            for (Runnable r : a) {
                if (r != null) {
                    r.run();
                }
            }
        }
    }

    /** Stand-in for ActivityScope.StopListenerFragment: runs and drops its callbacks on stop. */
    public static final class b_2 extends android.app.Fragment {
        public a_2 w = new a_2();

        @Override
        public void onStop() {
            super.onStop();
            a_2 copy;
            synchronized (w) {
                copy = w;
                w = new a_2();
            }
            copy.run();
        }
    }

    /** Stand-in for ActivityScope.StopListenerSupportFragment: runs and drops its callbacks on stop. */
    public static final class c_2 extends androidx.fragment.app.Fragment {
        public a_2 q0 = new a_2();

        @Override
        public void onStop() {
            super.onStop();
            a_2 copy;
            synchronized (q0) {
                copy = q0;
                q0 = new a_2();
            }
            copy.run();
        }
    }
}

package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner (short name u_2): tells its observers when
 * the app's first activity starts or resumes and when its last one pauses or stops.
 */
public final class u_2 implements l_2, Application.ActivityLifecycleCallbacks {
    public static final u_2 E = new u_2();
    public final LifecycleRegistry B = new LifecycleRegistry();
    private int started;
    private int resumed;

    private u_2() {
        Application application = ActivityThread.currentApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (++started == 1) {
            for (c_2 observer : new java.util.ArrayList<>(B.observers)) observer.onStart(this);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++resumed == 1) {
            for (c_2 observer : new java.util.ArrayList<>(B.observers)) observer.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumed > 0 && --resumed == 0) {
            for (c_2 observer : new java.util.ArrayList<>(B.observers)) observer.onPause();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (c_2 observer : new java.util.ArrayList<>(B.observers)) observer.onStop(this);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

package base;

import android.app.Application;

/**
 * The app's Application base: runs the subclass's own setup once the process starts.
 */
public abstract class BaseApplication extends Application {
    public abstract void onAppInit();

    @Override
    public void onCreate() {
        super.onCreate();
        onAppInit();
    }
}

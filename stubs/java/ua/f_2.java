package ua;

import android.app.ActivityThread;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.google.firebase.FirebaseApp (short name ua.f_2): the default app of the
 * process's Application (the library's FirebaseInitProvider does this at process start; the host
 * here creates no content providers, so it is made on first request). It hands out its
 * components, each made on first request and kept. The project has no google-services values:
 * the project id is the stand-in server's "aichat" and the app id is the package name.
 */
public class f_2 {
    private static f_2 instance;

    public final Context context;
    public final String projectId = "aichat";
    public final String applicationId;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private f_2(Context context) {
        this.context = context;
        this.applicationId = context.getPackageName();
    }

    /** getInstance. */
    public static synchronized f_2 c() {
        if (instance == null) {
            Context application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
            }
            instance = new f_2(application);
        }
        return instance;
    }

    /** get: the component of the given type, or null when the app has none. */
    public final synchronized <T> T b(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type == com.google.firebase.firestore.d_2.class) {
                component = new com.google.firebase.firestore.d_2(this);
            } else if (type == remoteconfig.RemoteConfigRegistry.class) {
                component = new remoteconfig.RemoteConfigRegistry(this);
            } else if (type == com.google.firebase.messaging.FirebaseMessaging.class) {
                component = new com.google.firebase.messaging.FirebaseMessaging(this);
            } else {
                return null;
            }
            components.put(type, component);
        }
        return type.cast(component);
    }
}

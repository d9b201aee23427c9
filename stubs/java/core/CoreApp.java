package core;

/** Stand-in for com.google.firebase.FirebaseApp under the name core.CoreApp: hands on to ua.f_2. */
public final class CoreApp {
    private final ua.f_2 app;

    private CoreApp(ua.f_2 app) {
        this.app = app;
    }

    public static CoreApp getInstance() {
        return new CoreApp(ua.f_2.c());
    }

    public <T> T getComponent(Class<T> type) {
        return app.b(type);
    }
}

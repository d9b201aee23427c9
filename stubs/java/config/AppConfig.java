package config;

/** Stand-in for com.google.firebase.FirebaseApp as firebase-perf's FirebasePerformanceModule holds it (type only in the tree). */
public final class AppConfig {
    private AppConfig() {
    }
}

package perf;

import android.content.SharedPreferences;

/**
 * Stand-in for com.google.firebase.perf.config.DeviceCacheManager (the tree's name
 * perf.PerfPreferences): the "FirebasePerfSharedPrefs" preferences, set up once on first use.
 */
public final class PerfPreferences {
    public volatile SharedPreferences sharedPreferences;
}

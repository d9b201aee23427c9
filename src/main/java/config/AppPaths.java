package config;

import app.startup.AppGlobals;

/** Where the app keeps its working files: storageDir is its private files folder. */
public final class AppPaths {
    public static final String storageDir = AppGlobals.appContext.getFilesDir().getAbsolutePath();

    private AppPaths() {
    }
}

package com.google.android.gms.dynamite;

import android.content.Context;

/** Stand-in for com.google.android.gms.dynamite.DynamiteModule: d is getRemoteVersion; with no Play services here no module is installed, so 0. */
public final class DynamiteModule {
    private DynamiteModule() {
    }

    public static int d(Context context, String moduleId, boolean requireTrusted) {
        return 0;
    }
}

package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for com.google.android.ump.ConsentDebugSettings: debug geography and test devices for
 * consent requests; the app sets none.
 */
public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}

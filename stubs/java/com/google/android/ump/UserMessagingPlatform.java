package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import m7.g1_2;

import y9.b_2;
import y9.c_2;

/**
 * Stand-in for com.google.android.ump.UserMessagingPlatform. Consent is never required here, so no
 * form is ever shown: loadAndShowConsentFormIfRequired reports the form closed with no error.
 */
public final class UserMessagingPlatform {
    public static c_2 getConsentInformation(Context context) {
        return g1_2.get(context);
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, b_2.a_2 onDismissed) {
        new Handler(Looper.getMainLooper()).post(onDismissed::a);
    }
}

package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService: the host starts the app's
 * service with an Intent of action com.google.firebase.MESSAGING_EVENT (the message's data as
 * extras) or com.google.firebase.messaging.NEW_TOKEN (extra "token"); the intent is handled on
 * the service's background thread (yc.i_2) and handed to d (onMessageReceived) or e (onNewToken).
 */
public abstract class FirebaseMessagingService extends yc.i_2 {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    protected final void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            e(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            d(new yc.a0_2(extras == null ? new Bundle() : extras));
        }
    }

    /** onMessageReceived: the app's service overrides it. */
    public void d(yc.a0_2 message) {
    }

    /** onNewToken: the app's service overrides it. */
    public void e(String token) {
    }
}

package com.google.firebase.messaging;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging. The registration token is made on
 * the device on first request (random, in the shape of an FCM token) and kept in
 * SharedPreferences; topic subscriptions are kept by TopicsSubscriber.
 */
public final class FirebaseMessaging {
    private static final String PREFS = "com.google.android.gms.appid";

    private final ua.f_2 app;
    private final Executor executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });
    /** The auto-init setting. */
    public final AutoInit g = new AutoInit();
    /** The topics subscriber, ready once made. */
    public final h8.o0_2<TopicsSubscriber> k;

    public FirebaseMessaging(ua.f_2 app) {
        this.app = app;
        this.k = h8.n_2.c(executor, () -> new TopicsSubscriber(app.context));
    }

    /** getInstance. */
    public static FirebaseMessaging c() {
        return ua.f_2.c().b(FirebaseMessaging.class);
    }

    /** getToken: the kept token, made first if there is none. */
    public h8.o0_2<String> f() {
        return h8.n_2.c(executor, this::token);
    }

    /** startSyncIfNecessary: makes the token if it does not exist yet. */
    public void j() {
        executor.execute(this::token);
    }

    private synchronized String token() {
        SharedPreferences prefs = app.context.getSharedPreferences(PREFS, 0);
        String token = prefs.getString("token", null);
        if (token == null) {
            SecureRandom random = new SecureRandom();
            byte[] id = new byte[8];
            byte[] secret = new byte[105];
            random.nextBytes(id);
            random.nextBytes(secret);
            int flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
            token = Base64.encodeToString(id, flags) + ":APA91b" + Base64.encodeToString(secret, flags);
            prefs.edit().putString("token", token).apply();
            deliverNewToken(token);
        }
        return token;
    }

    /** Hands a new token to the app's messaging service (onNewToken), as the library does. */
    private void deliverNewToken(String token) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setPackage(app.context.getPackageName());
        ResolveInfo service = app.context.getPackageManager().resolveService(intent, 0);
        if (service != null) {
            intent.setClassName(app.context.getPackageName(), service.serviceInfo.name);
            intent.setAction(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token);
            app.context.startService(intent);
        }
    }

    /** FirebaseMessaging.AutoInit: auto-init is on unless the app's prefs turn it off. */
    public final class AutoInit {
        /** isEnabled. */
        public boolean b() {
            return app.context.getSharedPreferences(PREFS, 0).getBoolean("auto_init", true);
        }
    }
}

package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for com.google.firebase.messaging.TopicsSubscriber: keeps the subscribed topics in
 * SharedPreferences; a subscription completes at once (there is no FCM server to tell).
 */
public final class TopicsSubscriber {
    private final SharedPreferences prefs;

    TopicsSubscriber(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
    }

    public synchronized h8.o0_2<Void> subscribeToTopic(String topic) {
        if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            return h8.n_2.d(new IllegalArgumentException("Invalid topic name: " + topic + " does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}."));
        }
        Set<String> topics = new HashSet<>(prefs.getStringSet("topics", new HashSet<>()));
        topics.add(topic);
        prefs.edit().putStringSet("topics", topics).apply();
        return h8.n_2.e(null);
    }
}

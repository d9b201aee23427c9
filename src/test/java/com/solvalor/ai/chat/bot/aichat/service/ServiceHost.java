package com.solvalor.ai.chat.bot.aichat.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

// The host's part the service tests share: a push as Play services delivers it, the device's
// clock, and time passing for the background threads and the main looper.
final class ServiceHost {
    private ServiceHost() {
    }

    // the data of a MESSAGING_EVENT, handed to FcmService; returns once the service stopped itself
    static void push(String... data) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < data.length; i += 2) {
            intent.putExtra(data[i], data[i + 1]);
        }
        FcmService service = Robolectric.buildService(FcmService.class, intent).create().startCommand(0, 1).get();
        until(() -> shadowOf(service).isStoppedBySelf(), 10);
    }

    // the device's clock shows this hour now (its time zone moved so)
    static void hour(int hour) {
        long minutes = System.currentTimeMillis() / 60_000 % 1440;
        int offset = (int) Math.floorMod(hour * 60 + 30 - minutes, 1440);
        TimeZone.setDefault(new SimpleTimeZone((offset > 720 ? offset - 1440 : offset) * 60_000, "device"));
    }

    // runs the main looper and gives background threads time until done, at most seconds long
    static boolean until(BooleanSupplier done, int seconds) {
        for (int i = 0; i < seconds * 10 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return done.getAsBoolean();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}

/*
 * Accepts any broadcast delivered to it and does nothing with it, because onReceive has an empty
 * body.
 */
package com.solvalor.ai.chat.bot.aichat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

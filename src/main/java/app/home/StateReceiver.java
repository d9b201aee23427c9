/*
 * Broadcast receiver that mirrors a background sync on the home screen. It reads a state and an
 * optional message from the intent, then shows or hides the sync banner in the host fragment's
 * binding. On the end state it also reloads the conversation list and stops SynService. The host's
 * view binding must exist and be a HomeBinding whenever a broadcast arrives.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.binding.HomeBinding;

import com.solvalor.ai.chat.bot.aichat.service.SynService;

import kotlin.jvm.internal.Intrinsics;

public final class StateReceiver extends BroadcastReceiver {
    public final HomeFragment host;

    public StateReceiver(HomeFragment host) {
        this.host=host;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String message=null;
        // A null intent leaves both values null, so nothing below runs.
        String state=intent!=null?intent.getStringExtra("KEY_STATE"):null;
        if (intent!=null) {
            message=intent.getStringExtra("KEY_MESSAGE");
        }
        if (state!=null) {
            HomeFragment host=this.host;
            HomeBinding homeBinding=(HomeBinding)host.getViewBinding();
            // Start and update both only show the banner. The three checks are independent ifs, so
            // a state matching none of them changes no visibility.
            if(Intrinsics.areEqual(state,"START_STATE"))
                homeBinding.llSyning.setVisibility(View.VISIBLE);
            if(Intrinsics.areEqual(state,"UPDATE_CONVERSION_STATE"))
                homeBinding.llSyning.setVisibility(View.VISIBLE);
            if(Intrinsics.areEqual(state,"END_STATE")) {
                homeBinding.llSyning.setVisibility(View.GONE);
                // The list is reloaded before the service is stopped, so conversations written by
                // the finished sync are shown.
                host.loadConversations();
                Context hostContext=host.j();
                // The stop is skipped when host.j() returns null, which leaves the service
                // running.
                if (hostContext!=null) {
                    hostContext.stopService(new Intent(host.j(), SynService.class));
                }
            }
            // The message is applied for any non-null state, including unrecognised ones, so a
            // sender can update the text without changing the banner.
            if (message!=null) {
                homeBinding.tvMessageSyn.setText(message);
            }
        }
    }
}

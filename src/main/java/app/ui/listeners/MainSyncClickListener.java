/*
 * A click asks the UserRepository whether the user in AppGlobals.lastUserId exists. A
 * MainActivityUserToastCallback bound to the activity receives the answer. The activity and the
 * repository are both fixed at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

import java.util.Objects;

import ads.MainConstants;

public final class MainSyncClickListener implements android.view.View.OnClickListener {
    public final app.api.UserRepository target;
    public final com.solvalor.ai.chat.bot.aichat.screen.MainActivity activity;

    public MainSyncClickListener(com.solvalor.ai.chat.bot.aichat.screen.MainActivity mainActivity, app.api.UserRepository userRepository) {
        this.activity = mainActivity;
        this.target = userRepository;
    }

    @Override
    public final void onClick(View it) {
        com.solvalor.ai.chat.bot.aichat.screen.MainActivity activity = this.activity;
        app.api.UserRepository this_apply = this.target;
        MainConstants mainConstants = MainActivity.interstitialAd;
        // A null activity throws here, before the repository is called.
        Objects.requireNonNull(activity);
        this_apply.checkUserExists(app.startup.AppGlobals.lastUserId, new MainActivityUserToastCallback(activity));
    }
}

/*
 * Shows the fixed invitation layout and logs an invite_open analytics event each time the screen
 * is created, without wiring any views.
 */
package com.solvalor.ai.chat.bot.aichat.screen.invite;

import android.os.Bundle;

import analytics.Analytics;

import app.base.BaseActivity;

import com.solvalor.ai.chat.bot.aichatx.R;

public class InvitationActivity extends BaseActivity {
    @Override

    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_invitation);
        Analytics.logEvent("invite_open");
    }
}

/*
 * Shows the tutorial invite layout and wires click listeners on the back view and the earn-premium
 * view, each built with this activity and a number.
 */
package com.solvalor.ai.chat.bot.aichat.screen.tutorial;

import android.os.Bundle;

import app.base.BaseActivity;

import clicks.ActivityClickListener;

import com.solvalor.ai.chat.bot.aichatx.R;

import listeners.ScreenClickListener;

public class TutorialInviteActivity extends BaseActivity {

    public static final int NO_CODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_tutorial_invite);
        findViewById(R.id.back).setOnClickListener(new ActivityClickListener(this, 3));
        findViewById(R.id.earnPremium).setOnClickListener(new ScreenClickListener(this, 1));
    }
}

/*
 * Shows invite progress and turns premium status on or off from how many invite tokens are stored.
 * createBinding inflates the invitation layout and checks every required view. setupViews reads
 * the binding back through getViewBinding, fills the token text, wires the click listeners and
 * counts stored tokens in Prefs. With three tokens it switches the message to the premium text,
 * shows the congratulation animation, sets premium on and schedules UiUpdateRunnable; with fewer
 * it sets premium off.
 */
package com.solvalor.ai.chat.bot.aichat.screen.invite;

import app.ui.actions.ActionClickListener;
import app.ui.actions.DialogClickListener;
import app.ui.actions.UiUpdateRunnable;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseViewBindingActivity;

import binding.InvitationBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.solvalor.ai.chat.bot.aichat.screen.tutorial.TutorialInviteActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import features.FeatureGate;

import kotlin.jvm.internal.Intrinsics;

import listeners.ScreenClickListener;

import app.startup.AppGlobals;
import app.startup.Prefs;

import views.ViewFinder;

public final class NewInvitationActivity extends BaseViewBindingActivity<InvitationBinding> {
    /**
     * Companion has no members; this field is its one shared instance.
     */
    public static final Companion Companion = new Companion();
    
    @Override

    public final InvitationBinding createBinding() {
        final View view = this.getLayoutInflater().inflate(R.layout.activity_invitation, null, false);
        // Tracks which required view is being looked up, for the error message
        int missingId = R.id.back;
        final ImageView back = (ImageView) ViewFinder.findChildViewById(view, R.id.back);
        if (back != null) {
            missingId = R.id.circleProcess;
            final CircularProgressIndicator circleProcess = (CircularProgressIndicator) ViewFinder.findChildViewById(view, R.id.circleProcess);
            if (circleProcess != null) {
                missingId = R.id.congrat;
                final LottieAnimationView congrat = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.congrat);
                if (congrat != null) {
                    missingId = R.id.earnPremium;
                    final TextView earnPremium = (TextView) ViewFinder.findChildViewById(view, R.id.earnPremium);
                    if (earnPremium != null) {
                        missingId = R.id.head;
                        // head and tutorial are checked for presence but not stored in the
                        // binding; tutorial is fetched later with findViewById.
                        if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.head) != null) {
                            missingId = R.id.llToken;
                            final LinearLayout llToken = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llToken);
                            if (llToken != null) {
                                missingId = R.id.tutorial;
                                if ((ImageView) ViewFinder.findChildViewById(view, R.id.tutorial) != null) {
                                    missingId = R.id.tvCount;
                                    final TextView tvCount = (TextView) ViewFinder.findChildViewById(view, R.id.tvCount);
                                    if (tvCount != null) {
                                        missingId = R.id.tvMess;
                                        final TextView tvMess = (TextView) ViewFinder.findChildViewById(view, R.id.tvMess);
                                        if (tvMess != null) {
                                            missingId = R.id.tvToken;
                                            final TextView tvToken = (TextView) ViewFinder.findChildViewById(view, R.id.tvToken);
                                            if (tvToken != null) {
                                                // The cast assumes the layout root is a
                                                // RelativeLayout; any other root type throws
                                                // ClassCastException here.
                                                return new InvitationBinding((RelativeLayout) view, back, circleProcess, congrat, earnPremium,
                                                        llToken, tvCount, tvMess, tvToken);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup failed, and missingId names the first view found missing; for
        // example, it names congrat when back and circleProcess exist but congrat does not.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void setupViews() {
        final InvitationBinding invitationBinding = (InvitationBinding) this.getViewBinding();
        // tvToken shows AppGlobals.lastError as it stands.
        invitationBinding.tvToken.setText((CharSequence) AppGlobals.lastError);
        final TextView tvToken = invitationBinding.tvToken;
        // OR-ing in 0x8, the platform's underline paint flag, underlines the token text and keeps
        // its other paint flags.
        tvToken.setPaintFlags(tvToken.getPaintFlags() | 0x8);
        // DialogClickListener receives both the activity and the binding, while
        // ActionClickListener and ScreenClickListener receive only the activity and a number.
        invitationBinding.llToken.setOnClickListener((View.OnClickListener)new DialogClickListener(this, invitationBinding, 0));
        invitationBinding.earnPremium.setOnClickListener((View.OnClickListener) new ActionClickListener(this, 0));
        invitationBinding.back.setOnClickListener((View.OnClickListener)new ScreenClickListener(this, 2));
        // The tutorial icon explains how invites work (TutorialInviteActivity).
        findViewById(R.id.tutorial).setOnClickListener(v -> startActivity(new Intent(this, TutorialInviteActivity.class)));
        // count ends as the number of consecutive stored tokens starting at index 0, with a cap of
        // 3.
        int count = 0;
        while (true) {
            // A missing key reads as the empty default and stops the scan; tokens at 0 and 1 but
            // not at 2 give count 2, shown as 2/3, while a token only at index 1 gives 0.
            final CharSequence string = Prefs.getString("invite_token_at_" + count, "");
            // Throws if Prefs.getString returned null despite the non-null default.
            Intrinsics.checkNotNull(string);
            if (string.length() == 0) {
                break;
            }
            ++count;
            // Keys past invite_token_at_2 are never read, so extra stored tokens cannot push count
            // above 3.
            if (count >= 3) {
                break;
            }
        }
        // setProgress receives the raw count, 0 to 3, the same number shown in the text beside it.
        invitationBinding.circleProcess.setProgress(count);
        invitationBinding.tvCount.setText((CharSequence)(count + "/3"));
        if (count >= 3) {
            invitationBinding.tvMess.setText((CharSequence)this.getString(R.string.your_are_premium));
            invitationBinding.congrat.setVisibility(View.VISIBLE);
            // Premium is rewritten on every setupViews run, so it follows the stored token count
            // and not any earlier state.
            FeatureGate.setPremium(true);
            // UiUpdateRunnable receives the binding, this activity and 0, and it runs 5000 ms
            // later on the main looper through a new Handler.
            new Handler(Looper.getMainLooper()).postDelayed((Runnable) new UiUpdateRunnable(invitationBinding, this, 0), 5000L);
        }
        else {
            // With fewer than three tokens, the premium flag is turned off even if it had been set
            // somewhere else.
            FeatureGate.setPremium(false);
        }
    }
    
    public static final class Companion {
    }
}

/*
 * Builds the settings screen: onCreate inflates the layout, checks that every required view
 * exists, wraps them in a SettingBinding and wires each row to its click listener, then fills
 * labels and switches from Prefs, RemoteConfigManager and FeatureGate. The scan-screen shortcut
 * follows a fixed path: checkShortcutPermission either returns true or shows a permission dialog
 * and returns false. When the user comes back through onActivityResult or
 * onRequestPermissionsResult with request code 133, the check runs again, and toggleShortcut runs
 * only once it passes. toggleShortcut flips the switch, shows or clears the shortcut, and saves
 * the new state under "pref_show_short_cut".
 */
package com.solvalor.ai.chat.bot.aichat.screen.setting;

import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import bh.OverlayPermissionChecker;

import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import views.ViewFinder;

import app.binding.SettingBinding;

import app.setting.ui.DonateClickListener;
import app.setting.ui.LanguageClickListener;
import app.setting.ui.WidgetCheckListener;

import k9.InviteCodeClickListener;

import features.FeatureGate;

import app.startup.AppGlobals;
import app.startup.Prefs;
import app.startup.RemoteConfigManager;

import app.notify.ShortcutHelper;

import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.SuggestPolicyClickListener;
import app.ui.listeners.RateClickListener;
import app.ui.listeners.ReportAndFeatureClickListener;
import app.ui.listeners.ScanScreenClickListener;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.MultiMenuClickListener;

import app.base.BaseActivity;

import photopicker.PickerActionListener;
import photopicker.TutorialClickListener;
import photopicker.PickerClickListener;


import app.ui.actions.DialogClickListener;

public class SettingActivity extends BaseActivity {
    public static final String[] supportEmails = {"support@mail.example"};
    public RecyclerView recyclerView;
    /**
     * Assigned only in onCreate once all views are found; toggleShortcut reads it, so it must not
     * run before onCreate completes.
     */
    public SettingBinding binding;
    /**
     * Created with its invite-code message in onCreate; it is not shown anywhere in this class.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 133) {
            if (checkShortcutPermission()) {
                toggleShortcut();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_setting, null, false);
        // Every view of the layout must be present, otherwise the missing id is reported below
        int id;
        // Before each lookup, id is set to the view about to be searched, so a break leaves id
        // naming the first missing view and control falls through to the exception after the
        // block.
        missingId:
        {
            id = R.id.back;
            ImageView back = (ImageView) ViewFinder.findChildViewById(view, id);
            if (back == null) {
                break missingId;
            }
            // countDonate, head and llDonate must exist but are not kept; they are not passed to
            // SettingBinding.
            id = R.id.countDonate;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.countInvite;
            TextView countInvite = (TextView) ViewFinder.findChildViewById(view, id);
            if (countInvite == null) {
                break missingId;
            }
            id = R.id.dailyMessage;
            RelativeLayout dailyMessage = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (dailyMessage == null) {
                break missingId;
            }
            id = R.id.donate;
            TextView donate = (TextView) ViewFinder.findChildViewById(view, id);
            if (donate == null) {
                break missingId;
            }
            id = R.id.earnPremium;
            TextView earnPremium = (TextView) ViewFinder.findChildViewById(view, id);
            if (earnPremium == null) {
                break missingId;
            }
            id = R.id.edInviteCode;
            EditText edInviteCode = (EditText) ViewFinder.findChildViewById(view, id);
            if (edInviteCode == null) {
                break missingId;
            }
            id = R.id.head;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.language;
            RelativeLayout language = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (language == null) {
                break missingId;
            }
            id = R.id.llDonate;
            if (ViewFinder.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.llInvite;
            LinearLayout llInvite = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llInvite == null) {
                break missingId;
            }
            id = R.id.llInviteCode;
            LinearLayout llInviteCode = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llInviteCode == null) {
                break missingId;
            }
            id = R.id.llPremiumFeature;
            LinearLayout llPremiumFeature = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (llPremiumFeature == null) {
                break missingId;
            }
            id = R.id.policy;
            RelativeLayout policy = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (policy == null) {
                break missingId;
            }
            id = R.id.rate;
            RelativeLayout rate = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (rate == null) {
                break missingId;
            }
            id = R.id.report;
            RelativeLayout report = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (report == null) {
                break missingId;
            }
            id = R.id.scanScreen;
            RelativeLayout scanScreen = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (scanScreen == null) {
                break missingId;
            }
            id = R.id.share;
            RelativeLayout share = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (share == null) {
                break missingId;
            }
            id = R.id.sub;
            RelativeLayout sub = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (sub == null) {
                break missingId;
            }
            id = R.id.swDailyMessage;
            Switch swDailyMessage = (Switch) ViewFinder.findChildViewById(view, id);
            if (swDailyMessage == null) {
                break missingId;
            }
            id = R.id.swScanScreen;
            Switch swScanScreen = (Switch) ViewFinder.findChildViewById(view, id);
            if (swScanScreen == null) {
                break missingId;
            }
            id = R.id.swTranScreen;
            Switch swTranScreen = (Switch) ViewFinder.findChildViewById(view, id);
            if (swTranScreen == null) {
                break missingId;
            }
            id = R.id.translationScreen;
            RelativeLayout translationScreen = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (translationScreen == null) {
                break missingId;
            }
            id = R.id.tvSendInviteCode;
            TextView tvSendInviteCode = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvSendInviteCode == null) {
                break missingId;
            }
            id = R.id.tvTypeUser;
            TextView tvTypeUser = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvTypeUser == null) {
                break missingId;
            }
            id = R.id.tvUserID;
            TextView tvUserID = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvUserID == null) {
                break missingId;
            }
            id = R.id.tvVersion;
            TextView tvVersion = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvVersion == null) {
                break missingId;
            }
            id = R.id.voice;
            RelativeLayout voice = (RelativeLayout) ViewFinder.findChildViewById(view, id);
            if (voice == null) {
                break missingId;
            }
            // The cast assumes the layout root is a LinearLayout; the binding keeps it as root and
            // it becomes the content view.
            LinearLayout root = (LinearLayout) view;
            binding = new SettingBinding(root, back, countInvite, dailyMessage, donate, earnPremium,
                    edInviteCode, language, llInvite, llInviteCode, llPremiumFeature, policy, rate,
                    report, scanScreen, share, sub, swDailyMessage, swScanScreen, swTranScreen,
                    translationScreen, tvSendInviteCode, tvTypeUser, tvUserID, tvVersion, voice);
            setContentView(root);
            Analytics.logEvent("setting_open");

            // Only configured here; the dialog is not shown in this class.
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.confirm_invite_code));

            binding.back.setOnClickListener(new app.ui.actions.ActionClickListener(this, 1));
            binding.share.setOnClickListener(new ActionClickListener(this, 2));
            binding.rate.setOnClickListener(new RateClickListener(this, 4));
            binding.report.setOnClickListener(new ReportAndFeatureClickListener(this, 1));
            binding.policy.setOnClickListener(new SuggestPolicyClickListener(this, 1));
            binding.sub.setOnClickListener(new TutorialClickListener(this, 1));
            binding.donate.setOnClickListener(DonateClickListener.INSTANCE);
            binding.earnPremium.setOnClickListener(new PickerActionListener(this, 1));
            binding.voice.setOnClickListener(new PickerClickListener(this, 1));
            binding.language.setOnClickListener(new LanguageClickListener(this));
            binding.scanScreen.setOnClickListener(new ScanScreenClickListener(this, 3));
            binding.translationScreen.setOnClickListener(new MultiMenuClickListener(this, 3));

            // Adds underlining to whatever paint flags the layout already set, keeping them rather
            // than replacing them.
            binding.tvUserID.setPaintFlags(binding.tvUserID.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvUserID.setText(AppGlobals.lastUserId);
            binding.tvUserID.setOnClickListener(new MultiActionClickListener(this, 2));

            // The premium-feature block is shown only when the remote flag is on; GONE also
            // removes its space from the layout.
            if (RemoteConfigManager.showPremiumFeature) {
                binding.llPremiumFeature.setVisibility(View.VISIBLE);
            } else {
                binding.llPremiumFeature.setVisibility(View.GONE);
            }

            binding.dailyMessage.setOnClickListener(new SwitchClickListener(this, 2));
            // The saved state is applied before the change listener is attached, so setting the
            // initial value does not trigger WidgetCheckListener; a missing pref reads as true.
            binding.swDailyMessage.setChecked(Prefs.getBoolean("KEY_show_widget_daily", true));
            binding.swDailyMessage.setOnCheckedChangeListener(WidgetCheckListener.INSTANCE);

            binding.tvSendInviteCode.setOnClickListener(new InviteCodeClickListener(this, 3));
            // Sets the user-type label and a first visibility for llInvite; the remote-config
            // check further down sets llInvite again and decides its final state.
            if (FeatureGate.isPremium()) {
                binding.tvTypeUser.setText(getString(R.string.premium_user));
                binding.llInvite.setVisibility(View.GONE);
            } else {
                binding.tvTypeUser.setText(getString(R.string.free_user));
                binding.llInvite.setVisibility(View.VISIBLE);
            }

            // Counts invite tokens in the slots "invite_token_at_0" to "invite_token_at_2",
            // stopping at the first empty one, so the count runs from 0 to 3. Example: slots 0 and
            // 1 filled and slot 2 empty gives 2; slot 0 empty gives 0 even if slot 1 is filled.
            int countFriend = 0;
            for (int i = 1; i <= 3; i++) {
                String s = Prefs.getString("invite_token_at_" + (i - 1), "");
                // A missing key returns the default "", so a non-null string is expected; the
                // check throws if the result is null.
                Intrinsics.checkNotNull(s);
                if (s.length() == 0) {
                    break;
                }
                countFriend++;
            }
            binding.countInvite.setText(countFriend + " " + getString(R.string.friend_invited));

            // The invite-code entry row is only ever hidden here, once "KEY_PUSH_INVITE_CODE" is
            // true; when the flag is false its layout visibility is kept.
            if (Prefs.getBoolean("KEY_PUSH_INVITE_CODE", false)) {
                binding.llInviteCode.setVisibility(View.GONE);
            }
            binding.tvVersion.setText(getString(R.string.version) + " : 150.0");

            // Final visibility of llInvite: shown only when the remote flag is on and the user is
            // not premium. Example: a free user with showInvite false ends with it GONE,
            // overriding the VISIBLE set above.
            if (RemoteConfigManager.showInvite && !FeatureGate.isPremium()) {
                binding.llInvite.setVisibility(View.VISIBLE);
            } else {
                binding.llInvite.setVisibility(View.GONE);
            }

            // Only the saved state is restored here (default true); no change listener is
            // attached, so changes to this switch go through toggleShortcut.
            binding.swScanScreen.setChecked(Prefs.getBoolean("pref_show_short_cut", true));
            return;
        }
        // Reached only through a break above; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 133 && checkShortcutPermission()) {
            toggleShortcut();
        }
    }

    /**
     * Returns true at once when the bh checker grants permission. Otherwise it logs an event,
     * shows a dialog with grant buttons, and returns false so callers do not toggle; the dialog's
     * listeners handle granting and closing, and the result comes back through request code 133.
     */
    public final boolean checkShortcutPermission() {
        if (OverlayPermissionChecker.hasPermission(this)) {
            return true;
        }
        Analytics.logEvent("setting_permission_shortcut");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.dialog_permission_short_cut, null, false);
        builder.setView(view);
        // The dialog is created and shown before its rows are configured; the row views come from
        // the inflated view, not from the activity layout.
        Dialog dialog = builder.create();
        dialog.show();
        View llNotification = view.findViewById(R.id.llNotification);
        View tvGrantNotification = view.findViewById(R.id.tvGrantNotification);
        View imvTickNotify = view.findViewById(R.id.imvTickNotify);
        View llOverlay = view.findViewById(R.id.llOverlay);
        View tvGrantOverlay = view.findViewById(R.id.tvGrantOverlay);
        View imvTickOverlay = view.findViewById(R.id.imvTickOverlay);
        View llScreenShot = view.findViewById(R.id.llScreenShot);
        // The screenshot row is always hidden in this dialog; only the notification and overlay
        // rows are offered.
        llScreenShot.setVisibility(View.GONE);

        // The notification row shows a tick if permissions.OverlayPermissionChecker.check passes
        // and a grant button if it does not.
        if (permissions.OverlayPermissionChecker.check(this)) {
            tvGrantNotification.setVisibility(View.GONE);
            imvTickNotify.setVisibility(View.VISIBLE);
        } else {
            tvGrantNotification.setVisibility(View.VISIBLE);
            imvTickNotify.setVisibility(View.GONE);
        }

        // The overlay row is always set to its grant-button state in this dialog.
        tvGrantOverlay.setVisibility(View.VISIBLE);
        imvTickOverlay.setVisibility(View.GONE);
        // Both listeners get the dialog as well as the activity.
        tvGrantNotification.setOnClickListener(new app.home.ActionClickListener(this, dialog, 1));
        tvGrantOverlay.setOnClickListener(new DialogClickListener(this, dialog, 1));
        return false;
    }

    /**
     * When the scan shortcut is remotely locked for non-premium users, this opens PremiumActivity
     * and returns before the switch or the pref changes.
     */
    public final void toggleShortcut() {
        if (RemoteConfigManager.lockScanInScreen && !FeatureGate.isPremium()) {
            Analytics.logEvent("setting_premium_scan");
            startActivity(new Intent(this, PremiumActivity.class));
            return;
        }
        // The switch is flipped first, and the new state then decides the action. Example: checked
        // true becomes false, so the shortcut is cleared and false is saved.
        binding.swScanScreen.setChecked(!binding.swScanScreen.isChecked());
        if (binding.swScanScreen.isChecked()) {
            Analytics.logEvent("setting_show_shortcut");
            new ShortcutHelper().showShortcut(this);
        } else {
            Analytics.logEvent("setting_hide_shortcut");
            ShortcutHelper.clearShortcut();
        }
        // Saves the state that onCreate reads back into swScanScreen next time the screen opens.
        Prefs.putBoolean("pref_show_short_cut", binding.swScanScreen.isChecked());
    }


}

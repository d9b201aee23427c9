/*
 * Opens the language picker from the settings screen. It logs an analytics event, builds and shows
 * an AlertDialog from the dialog_language layout, then fills that layout's RecyclerView with the
 * language list. Picking a language goes to LanguageSelectListener, Cancel dismisses the dialog
 * through CancelClickListener, and OK is handed to OptionClickListener with the activity, the
 * dialog and the value 1.
 */
package app.setting.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import app.chat.ui.OptionClickListener;
import app.startup.LanguageListHelper;

import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

public final class LanguageClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public LanguageClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        Analytics.logEvent("setting_click_language");
        AlertDialog.Builder builder = new AlertDialog.Builder(settingActivity);
        View inflate = settingActivity.getLayoutInflater().inflate(R.layout.dialog_language, null, false);
        builder.setView(inflate);
        Dialog dialog = builder.create();
        dialog.show();
        View cancelView = inflate.findViewById(R.id.tvCancel);
        View okView = inflate.findViewById(R.id.ok);
        // The list is stored on the activity, not in a local, so each click replaces the
        // activity's recyclerView with the new dialog's list.
        settingActivity.recyclerView = (RecyclerView) inflate.findViewById(R.id.reLanguage);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal, not
        // reversed, order.
        settingActivity.recyclerView.setLayoutManager(new LinearLayoutManager(settingActivity, 1, false));
        LanguageListHelper.setupLanguageList(settingActivity.recyclerView, new LanguageSelectListener());
        cancelView.setOnClickListener(new CancelClickListener(dialog));
        okView.setOnClickListener(new OptionClickListener(settingActivity, dialog, 1));
    }
}

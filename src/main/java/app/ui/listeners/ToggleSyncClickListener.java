package app.ui.listeners;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

import app.startup.Prefs;

/**
 * The debug dialog's getBoolean button: reads the stored flag named in the input and shows it in
 * the check box and a toast.
 */
public final class ToggleSyncClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final EditText input;
    public final CheckBox checkBox;

    public ToggleSyncClickListener(MainActivity activity, EditText input, CheckBox checkBox) {
        this.activity = activity;
        this.input = input;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(View view) {
        String key = input.getText().toString().trim();
        boolean value = Prefs.getBoolean(key, false);
        checkBox.setChecked(value);
        Toast.makeText(activity, key + " : " + value, Toast.LENGTH_SHORT).show();
    }
}

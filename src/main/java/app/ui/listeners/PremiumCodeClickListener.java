/*
 * Checks a typed code against one fixed string. On an exact match it shows a toast and turns
 * premium on through FeatureGate; any other input produces no visible effect.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;

import features.FeatureGate;

public final class PremiumCodeClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final EditText input;

    public PremiumCodeClickListener(MainActivity activity, EditText input){
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View view) {
        // The comparison is case-sensitive and untrimmed, so surrounding spaces make the code
        // fail.
        if(input.getText().toString().equals("PREMIUM_CODE_PLACEHOLDER")){
            Toast.makeText(activity, "Bạn đã là thành viên premium", Toast.LENGTH_SHORT).show();
            FeatureGate.setPremium(true);
        } else {
            String mid = input.getText().toString();
        }
    }
}

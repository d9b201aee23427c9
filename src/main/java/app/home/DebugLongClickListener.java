/*
 * Opens a debug dialog on a long press, built from the dialog_debug layout in the navigator's
 * MainActivity. It writes the last user id, the value of AppGlobals.lastError under a token label,
 * and a version number into text views. It then wires each button to a listener from
 * app.ui.listeners, passing the activity as context. Nothing is shown when the fragment has no
 * navigator.
 */
package app.home;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.Objects;

import ads.MainConstants;
import app.api.UserRepository;
import app.startup.AppGlobals;
import app.ui.listeners.ClearPurchasesClickListener;
import app.ui.listeners.MainSyncClickListener;
import app.ui.listeners.ModelSelectClickListener;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.MultiMenuClickListener;
import app.ui.listeners.PlaceholderClickListener;
import app.ui.listeners.PremiumCodeClickListener;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.ToggleSyncClickListener;
import app.ui.listeners.ToggleVisibilityClickListener;
import app.ui.listeners.TopicSelectListener;
import clicks.DialogClickListener;
import lang.ParameterChecks;

public final class DebugLongClickListener implements View.OnLongClickListener {
    public final HomeFragment fragment;

    public DebugLongClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        HomeFragment fragment = this.fragment;
        ParameterChecks.checkParameter(fragment, "this$0");
        HomeFragment.HomeNavigator listener = fragment.navigator;
        if (listener != null) {
            // The navigator must be a TopicSelectListener. Its activity serves as the context for
            // the dialog builder, the inflater and every listener created below.
            final MainActivity content = ((TopicSelectListener) listener).activity;
            MainConstants constants = MainActivity.interstitialAd;
            Objects.requireNonNull(content);
            AlertDialog.Builder builder = new AlertDialog.Builder(content);
            View inflate = content.getLayoutInflater().inflate(R.layout.dialog_debug, null, false);
            builder.setView(inflate);
            // The dialog is shown before its views are looked up. This works because every lookup
            // goes through the inflated root, not through the dialog.
            final AlertDialog dialog = builder.create();
            dialog.show();
            final TextView textUserId = (TextView) inflate.findViewById(R.id.userID);
            final TextView tokenFcm = (TextView) inflate.findViewById(R.id.tokenFcm);
            TextView version = (TextView) inflate.findViewById(R.id.version);
            View deleteUser = inflate.findViewById(R.id.deleteUser);

            View checkUser = inflate.findViewById(R.id.checkUser);
            View pushTokenFcm = inflate.findViewById(R.id.receiveInten);
            final EditText edTokenFcm = (EditText) inflate.findViewById(R.id.edTokenFcm);
            View pushReceiverInvite = inflate.findViewById(R.id.pushReceiverInvite);
            final EditText editInput = (EditText) inflate.findViewById(R.id.editInput);
            View getBoolean = inflate.findViewById(R.id.getBoolean);
            final CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.toggle);
            View showLog = inflate.findViewById(R.id.showLog);
            View clearIAP = inflate.findViewById(R.id.clearIAP);
            View done = inflate.findViewById(R.id.done);
            inflate.findViewById(R.id.showAdminTools).setOnClickListener(new MultiMenuClickListener(content, 1));
            final TextView vulcanServer = (TextView) inflate.findViewById(R.id.tvVulcan);
            final TextView aiServer = (TextView) inflate.findViewById(R.id.tvAskai);
            final TextView openAi1 = (TextView) inflate.findViewById(R.id.tvopenAI1);
            final TextView openAi2 = (TextView) inflate.findViewById(R.id.tvopenAI2);
            textUserId.setText("device ID : " + AppGlobals.lastUserId);
            tokenFcm.setText("token Fcm : " + AppGlobals.lastError);
            version.setText("version : " + 150.f);

            // One repository instance is shared by the delete and check buttons, so both work
            // through the same object for the life of this dialog.
            final UserRepository userRepository = new UserRepository();
            textUserId.setOnClickListener(new SwitchClickListener(content, 1));

            tokenFcm.setOnClickListener(new MultiClickListener(content, 1));

            // The done button receives the dialog itself, so its handler acts on the instance
            // created above.
            done.setOnClickListener(new DialogClickListener(dialog, 2));

            // Unlike the other buttons, the log button uses a shared static listener instance
            // rather than a new one per dialog.
            showLog.setOnClickListener(ToggleVisibilityClickListener.instance);
            clearIAP.setOnClickListener(new ClearPurchasesClickListener(content));
            deleteUser.setOnClickListener(new ModelSelectClickListener(content, userRepository, 0));
            checkUser.setOnClickListener(new MainSyncClickListener(content, userRepository));
            pushTokenFcm.setOnClickListener(PlaceholderClickListener.mainClick);
            // The invite button reads the token EditText, and the boolean button reads the input
            // EditText and the toggle CheckBox. That is why these views are passed in when the
            // listeners are built.
            pushReceiverInvite.setOnClickListener(new PremiumCodeClickListener(content, edTokenFcm));
            getBoolean.setOnClickListener(new ToggleSyncClickListener(content, editInput, checkBox));
        }
        // The method returns false in every case, which leaves the long press unconsumed for the
        // view.
        return false;
    }
}

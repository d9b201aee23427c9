package k9;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import org.json.JSONObject;

import analytics.Analytics;
import app.api.RetrofitProvider;
import app.setting.ui.SettingCallbacks;
import app.startup.AppGlobals;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichatx.R;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Settings' send button for a friend's invite code (kind 3). The code is the friend's FCM token:
 * a share_success push carrying this device's own token is sent to it through FCM, and the
 * friend's app counts the invite. The outcome goes to SettingCallbacks.
 */
public final class InviteCodeClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;

    public InviteCodeClickListener(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 3) {
            return;
        }
        String code = activity.binding.edInviteCode.getText().toString().trim();
        // An empty code or one's own code is not sent.
        if (TextUtils.isEmpty(code) || code.equals(AppGlobals.lastError)) {
            Toast.makeText(activity, activity.getString(R.string.error), Toast.LENGTH_SHORT).show();
            return;
        }
        Analytics.logEvent("setting_send_invite_code");
        activity.progressDialog.show();
        SettingCallbacks callbacks = new SettingCallbacks(activity);
        new Thread(() -> send(code, callbacks)).start();
    }

    private static void send(String friendToken, SettingCallbacks callbacks) {
        try {
            JSONObject data = new JSONObject();
            data.put("type", "share_success");
            data.put("data", AppGlobals.lastError);
            JSONObject message = new JSONObject();
            message.put("to", friendToken);
            message.put("data", data);
            Request request = new Request.Builder()
                    .url("https://fcm.googleapis.com/fcm/send")
                    .post(RequestBody.create(message.toString(), MediaType.get("application/json; charset=utf-8")))
                    .build();
            Call call = RetrofitProvider.createFcmClient().callFactory().newCall(request);
            try (Response response = call.execute()) {
                String body = response.body() != null ? response.body().string() : "";
                // FCM answers 200 with failure 1 when the token is unknown.
                if (response.isSuccessful() && new JSONObject(body).optInt("failure", 0) == 0) {
                    callbacks.onSuccess(body);
                } else {
                    callbacks.onError("Invite code not accepted (" + response.code() + ")");
                }
            }
        } catch (Exception e) {
            callbacks.onError(String.valueOf(e.getMessage()));
        }
    }
}

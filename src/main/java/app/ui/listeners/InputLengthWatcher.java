package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.startup.RemoteConfigManager;
import features.FeatureGate;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

/**
 * A {@code TextWatcher} on the host {@code ChatActivity}'s question input.
 * On every change it:
 * <ol>
 *   <li><b>Counter</b> &mdash; shows "length/5000" for premium users and
 *       "length/limit" otherwise</li>
 *   <li><b>Buttons</b> &mdash; shows the microphone icon and hides the send
 *       button while the input is empty; shows the send icon and button
 *       otherwise</li>
 *   <li><b>Color</b> &mdash; paints the counter red when the length exceeds
 *       the configured limit, white otherwise</li>
 * </ol>
 */
public final class InputLengthWatcher implements TextWatcher {

    public final ChatActivity activity;

    public InputLengthWatcher(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The length is read from the field rather than from s, so it is the length of the whole
        // current text.
        int length = this.activity.viewBinding.edInput.getText().length();
        if (FeatureGate.isPremium()) {
            this.activity.viewBinding.countInput.setText(length + "/5000");
        } else {
            this.activity.viewBinding.countInput.setText(length + "/" + RemoteConfigManager.maxLengthQuestion);
        }
        // 8 is View.GONE and 0 is View.VISIBLE. An empty input shows the microphone icon and hides
        // the send button.
        if (length == 0) {
            this.activity.viewBinding.send.setImageResource(R.drawable.ic_microphone);
            this.activity.viewBinding.imvClear.setVisibility(8);
        } else {
            this.activity.viewBinding.send.setImageResource(R.drawable.ic_send);
            this.activity.viewBinding.imvClear.setVisibility(0);
        }
        // The test is strictly greater, and it uses maxLengthQuestion for every user. With a limit
        // of 500, a length of 500 stays white and 501 turns red.
        if (length > RemoteConfigManager.maxLengthQuestion) {
            ChatActivity activity = this.activity;
            activity.viewBinding.countInput.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            ChatActivity activity2 = this.activity;
            activity2.viewBinding.countInput.setTextColor(activity2.getResources().getColor(R.color.white));
        }
    }
}

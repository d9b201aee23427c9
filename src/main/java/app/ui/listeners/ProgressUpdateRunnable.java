package app.ui.listeners;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import app.binding.LinearImageRecyclerBinding;
import app.chat.ui.ChatAdapter.ChatViewHolder;
import app.onboard.OnboardPage4Fragment;
import chat.ChatMessage;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

/**
 * Runnable whose action is selected by {@code kind}:
 * <ul>
 *   <li><b>kind 0</b> - sets the image-creation progress of a chat view
 *       holder and hides its art layout.</li>
 *   <li><b>otherwise</b> - clears the fragment's first-load flag when the
 *       activity is going away, then scrolls the fragment's image list.</li>
 * </ul>
 */
public final class ProgressUpdateRunnable implements Runnable {

    /**
     * kind 0 expects a ChatViewHolder target and a ChatMessage argument. Any other value expects a
     * FragmentActivity and an OnboardPage4Fragment.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ProgressUpdateRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ChatViewHolder viewHolder = (ChatViewHolder) target;
                ChatMessage state = (ChatMessage) argument;
                // The animated setProgress overload exists only from API 24, so older devices get
                // the plain setter.
                if (Build.VERSION.SDK_INT >= 24) {
                    viewHolder.artProgressBar.setProgress(state.percentImageCreate, true);
                } else {
                    viewHolder.artProgressBar.setProgress(state.percentImageCreate);
                }
                // 8 is View.GONE.
                viewHolder.artImageContainer.setVisibility(8);
                return;
            }
            default: {
                FragmentActivity fragmentActivity = (FragmentActivity) target;
                OnboardPage4Fragment receiver = (OnboardPage4Fragment) argument;
                // Only the flag depends on the activity's state; the recycler call below runs
                // either way.
                if (fragmentActivity.isDestroyed() || fragmentActivity.isFinishing()) {
                    receiver.isFirstLoad = false;
                }
                ((LinearImageRecyclerBinding) receiver.getViewBinding())
                    .screenList.h0(
                        0,
                        (int) fragmentActivity.getResources()
                            .getDimension(R.dimen._3sdp),
                        false);
                return;
            }
        }
    }
}

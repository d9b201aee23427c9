package app.art.actions;

import android.util.Log;
import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;
import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity;

import java.util.ArrayList;

import app.base.BaseViewBindingActivity;
import app.binding.WidgetBinding;
import app.home.HomeFragment;
import app.model2.ArtItem;
import app.startup.AppGlobals;
import chat.ChatMessage;
import net.syrovio.ArtGenerator;

/**
 * Follow-up task in mode-dispatch form:
 * <ul>
 *   <li>mode 0 — {@link GenerateArtActivity}: fetches the image of the last
 *       {@link ArtItem} in the captured list again through a new {@link RetryCallback}</li>
 *   <li>mode 1 — {@link HomeFragment}: logs and shows the captured error as a toast, then
 *       goes on to load the famous art, as the success path does</li>
 *   <li>mode 2 — {@link WidgetActivity}: writes the captured message text into the
 *       widget label</li>
 * </ul>
 */
public final class DelayedTaskRunnable implements Runnable {
    /**
     * The meaning of first and second depends on the mode. Every mode other than 0 and 1 takes the
     * widget branch.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public DelayedTaskRunnable(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                GenerateArtActivity this$0 = (GenerateArtActivity) this.first;
                ArrayList artList = (ArrayList) this.second;
                a.i_2.s(this$0, "this$0");
                a.i_2.s(artList, "$artList");
                GenerateArtActivity.Companion staticCompanion = GenerateArtActivity.COMPANION;
                // The same artList goes to a new RetryCallback, whose onError schedules this
                // branch again 5 s later. This code sets no attempt limit.
                ArtGenerator.checkArtReady(((ArtItem) ai.p_2.N(artList)).imageUrl, new RetryCallback(this$0, artList));
            }
            case 1 -> {
                String error = (String) this.first;
                HomeFragment homeFragment = (HomeFragment) this.second;
                a.i_2.s(error, "$e");
                a.i_2.s(homeFragment, "this$0");
                // The error text is appended to the log key.
                AppGlobals.appendLog("callback_getTopicArt_" + error);
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(homeFragment.m(), error, 0).show();
                HomeFragment.loadFamousArt(homeFragment);
            }
            default -> {
                ChatMessage chatMessage = (ChatMessage) this.first;
                BaseViewBindingActivity widgetActivity = (WidgetActivity) this.second;
                a.i_2.s(widgetActivity, "this$0");
                StringBuilder sb = new StringBuilder("success: ");
                // For a null message, the log reads "success: null" and the label is set to null.
                sb.append(chatMessage != null ? chatMessage.content : null);
                Log.i("notificationDelay", sb.toString());
                ((WidgetBinding) widgetActivity.getViewBinding()).text.setText(chatMessage != null ? chatMessage.content : null);
            }
        }
    }
}

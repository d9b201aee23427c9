/*
 * Runs one of two background jobs, chosen by an int mode fixed at construction; the activity and
 * payload are cast in run() to the types that mode expects. Mode 0 wraps an image file in four
 * share actions and passes them, with the file's path, to a share coroutine. Any other mode parses
 * suggestion JSON from the assets into ChatPromptItem entries and reports through a
 * ResultCallback. The suggestion path turns every exception into onError; the share path catches
 * nothing, so its failures propagate out of run().
 */
package app.art.actions;

import android.app.Activity;
import android.content.res.Resources;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;
import com.solvalor.ai.chat.bot.aichat.screen.art.ShareInstagramAction;
import com.solvalor.ai.chat.bot.aichat.screen.art.ShareFacebookAction;
import com.solvalor.ai.chat.bot.aichat.screen.art.ShareWhatsAppAction;
import com.solvalor.ai.chat.bot.aichat.screen.art.ShareMoreAction;

import app.callbacks.ResultCallback;
import coroutines.CoroutineLauncher;
import app.dialog.ShareImageCoroutine;
import app.io.AssetUtils;
import app.startup.Prefs;
import chat.ChatPromptItem;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Background task for the generate-art flows. The mode selects the work:
 * <ul>
 *   <li>mode 0 — (activity, image file): builds the four share actions for the file and
 *       launches {@link ShareImageCoroutine} with the file's absolute path</li>
 *   <li>mode 1 — (activity, {@link ResultCallback}): loads the prompt suggestions from
 *       {@code assets/suggest/<lang>.txt}, falling back to the English asset when the
 *       locale file cannot be opened, and delivers them to the callback</li>
 * </ul>
 */
public final class ArtBackgroundTask implements Runnable {
    /**
     * Only 0 takes the share path; every other value, not just 1, runs the suggestion loader.
     */
    public final int mode;
    public final Activity activity;
    /**
     * A File in mode 0 and a ResultCallback otherwise; a payload of the wrong type fails with
     * ClassCastException in run().
     */
    public final Object payload;

    public ArtBackgroundTask(Activity activity, Object payload, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                GenerateArtActivity activity = (GenerateArtActivity) this.activity;
                File file = (File) this.payload;
                String absolutePath = file.getAbsolutePath();
                a.i_2.r(absolutePath, "getAbsolutePath(...)");
                // All four share actions get the same activity and file, so every share target
                // works on the one image.
                ShareInstagramAction family = new ShareInstagramAction(activity, file);
                ShareFacebookAction family2 = new ShareFacebookAction(activity, file);
                ShareWhatsAppAction family3 = new ShareWhatsAppAction(activity, file);
                ShareMoreAction family4 = new ShareMoreAction(activity, file);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = job.Dispatchers.Default;
                // The actions are passed in the reverse of their creation order (more, WhatsApp,
                // Facebook, Instagram), followed by a trailing null.
                CoroutineLauncher.launch(dl.b0.a(gl.n_2.a), new ShareImageCoroutine(activity, absolutePath, family4, family3, family2, family, null));
            }
            default -> {
                Activity activity = this.activity;
                ResultCallback callback = (ResultCallback) this.payload;
                try {
                    ArrayList items = new ArrayList();
                    // A stored app language wins, and the system locale's language is only the
                    // default: with no stored preference on a French device, suggest/fr.txt is
                    // read.
                    String language = Prefs.getString("default_language_app", Resources.getSystem().getConfiguration().locale.getLanguage());
                    String json;
                    try {
                        json = AssetUtils.readStream(activity.getAssets().open("suggest/" + language + ".txt"));
                    } catch (Exception e) {
                        // Any failure to open or read the locale file falls back to English, not
                        // only a missing asset; if English fails too, that exception reaches the
                        // outer catch and onError.
                        json = AssetUtils.readStream(activity.getAssets().open("suggest/en.txt"));
                    }
                    // The asset must be a JSON array of objects, each with a title string and a
                    // suggest string array; one missing key throws and drops the whole list.
                    JSONArray array = new JSONArray(json);
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        ChatPromptItem chatPromptItem = new ChatPromptItem();
                        JSONObject jsonObject = array.getJSONObject(i);
                        chatPromptItem.title = jsonObject.getString("title");
                        chatPromptItem.message = new ArrayList<>();
                        JSONArray suggestions = jsonObject.getJSONArray("suggest");
                        int length2 = suggestions.length();
                        // Suggestions keep their order from the file.
                        for (int i2 = 0; i2 < length2; i2++) {
                            String suggestion = suggestions.getString(i2);
                            chatPromptItem.message.add(suggestion);
                        }
                        items.add(chatPromptItem);
                    }
                    // Runs on whatever thread runs this task; an empty JSON array still reports
                    // success, with an empty list.
                    callback.onSuccess(items);
                } catch (Exception e) {
                    // Only the message is passed on, and getMessage may be null for some
                    // exceptions.
                    callback.onError(e.getMessage());
                }
            }
        }
    }
}

package app.ui.listeners;

import android.content.Intent;
import android.speech.SpeechRecognizer;

import app.binding.OnboardBinding2;
import app.chat.MediaStoreQuery;
import app.data.ItemInfo;
import app.onboard.OnboardPage2Fragment;
import app.speech.SpeechRecognizerHelper;
import app.tasks.SettingsRunnable;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.ActivityListener;
import com.solvalor.ai.chat.bot.aichat.service.SynService;
import com.solvalor.ai.chat.bot.aichatx.R;
import compat.NotificationHelper;
import kotlin.jvm.internal.Intrinsics;
import photopicker.PickerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Runnable whose action is selected by {@code kind}:
 * <ul>
 *   <li><b>kind 0</b> - starts speech recognition for the host
 *       {@code ChatActivity} with a fresh {@code SpeechRecognizer}.</li>
 *   <li><b>kind 1</b> - loads the image buckets for the host
 *       {@code PickerFragment}, prepends a "Recent" entry with an empty id
 *       and hands the list back on the UI thread.</li>
 *   <li><b>kind 2</b> - slides the binding's content view in from the left
 *       over 200ms.</li>
 *   <li><b>otherwise</b> - sends the {@code END_STATE} state, cancels
 *       notification {@code 122} and stops the host {@code SynService}
 *       ({@code stopSelf()}).</li>
 * </ul>
 */
public final class RoutedRunnable implements Runnable {
    /**
     * kind picks the branch in run(), and target must be the type that branch casts to, or run()
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public RoutedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ChatActivity activity = (ChatActivity) target;
                SpeechRecognizerHelper speechHolder = activity.speechHolder;
                // The listener is attached before the recognizer exists, so every callback from
                // the new recognizer can reach this activity.
                speechHolder.listener = new ActivityListener(activity);
                Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                speechIntent.putExtra("android.speech.extra.LANGUAGE",
                        Locale.getDefault().toLanguageTag());
                speechIntent.putExtra("android.speech.extra.PROMPT", "Speak Now !!");
                // One result is requested, and partial results are enabled so the listener also
                // gets interim text while the user speaks.
                speechIntent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                speechIntent.putExtra("android.speech.extra.DICTATION_MODE", true);
                speechIntent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
                speechIntent.putExtra("calling_package", activity.getPackageName());
                SpeechRecognizerHelper.RecognitionListenerImpl recognitionListener =
                        speechHolder.new RecognitionListenerImpl();
                // A new SpeechRecognizer is created on every run and overwrites the one held in
                // speechHolder. Like any SpeechRecognizer, it must be created and used on the main
                // thread.
                speechHolder.speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity);
                speechHolder.speechRecognizer.setRecognitionListener(recognitionListener);
                speechHolder.speechRecognizer.startListening(speechIntent);
                return;
            }
            case 1: {
                PickerFragment fragment = (PickerFragment) target;
                List<ItemInfo> buckets = new MediaStoreQuery(fragment.m())
                        .getImageBuckets();
                // The "Recent" entry has an empty id and goes in at index 0 so it is listed first.
                // The cast below needs getImageBuckets to return an ArrayList.
                ItemInfo recentBucket = new ItemInfo();
                recentBucket.setId("");
                recentBucket.setName(fragment.A(R.string.recent));
                ((ArrayList<ItemInfo>) buckets).add(0, recentBucket);
                // The list is handed back through runOnUiThread, so it is consumed on the UI
                // thread whichever thread ran this.
                fragment.j().runOnUiThread(
                    new SettingsRunnable(fragment, buckets, 1));
                return;
            }
            case 2: {
                OnboardBinding2 binding = (OnboardBinding2) target;
                int rtlCode = OnboardPage2Fragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                // 0 is View.VISIBLE. The zero-length animation jumps the view one full width to
                // the left, and the second slides it back over 200ms. A width of 0 leaves no
                // visible slide.
                binding.topic1.setVisibility(0);
                binding.topic1.animate().translationX(-binding.topic1.getWidth()).setDuration(0L)
                    .start();
                binding.topic1.animate().translationX(0.0f).setDuration(200L).start();
                return;
            }
            default: {
                SynService service = (SynService) target;
                Intrinsics.checkNotNullParameter(service, "this$0");
                // The broadcast and the cancel of notification 122 come before stopSelf(), so
                // both run while the service is still set up.
                service.broadcast("END_STATE", null);
                new NotificationHelper(service).notificationManager.cancel(null, 122);
                service.stopSelf();
                return;
            }
        }
    }
}

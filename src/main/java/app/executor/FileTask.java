/*
 * Runs posted jobs selected by an integer code, each carrying three arguments. Code 0 forwards a
 * periodic run from the scheduler thread to a delegate executor. Code 1 shows a tutorial download
 * error and deletes the downloaded file. Any other code renames a saved conversation by rewriting
 * the title in its JSON file and reports the outcome through a callback.
 */
package app.executor;

import analytics.Analytics;

import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;

import app.callbacks.ResultCallback;
import chat.ChatSection;
import app.executor.ScheduledFutureTask.Completer;
import app.chat.ConversationFiles;
import tutorial.TutorialDownloadListener;

import app.storage.TextFiles;
import storage.FileStore;

import java.io.File;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Runs one of several jobs, chosen by kind; first, second and third hold types that
 * depend on it.
 */
public final class FileTask implements Runnable {
    /**
     * Chooses the branch in run. 0 expects a ScheduledExecutorWrapper, a Runnable and a Completer.
     * 1 expects a TutorialDownloadListener, an error String and a File. Any other value expects a
     * ChatSection, the new title and a ResultCallback.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public FileTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                ScheduledExecutorWrapper executorWrapper = (ScheduledExecutorWrapper) this.first;
                Runnable runnable = (Runnable) this.second;
                Completer completer = (Completer) this.third;
                // Only enqueues the work, so the scheduler thread returns at once. A failure
                // inside the runnable goes to the completer on the delegate thread, not back to
                // the scheduler.
                executorWrapper.delegate.execute(new ActionRunnable((Object) runnable, (Object) completer, 0));
                return;
            case 1:
                TutorialDownloadListener tutorialDownloadListener = (TutorialDownloadListener) this.first;
                String str = (String) this.second;
                File file = (File) this.third;
                Objects.requireNonNull(tutorialDownloadListener);
                Analytics.logEvent("tutorial_download_scan_error");
                // Visibility 4 (View.INVISIBLE) hides the progress view but keeps its space, and 0
                // (View.VISIBLE) shows the error text in its place.
                tutorialDownloadListener.activity.binding.progressView.setVisibility(4);
                tutorialDownloadListener.activity.binding.errorText.setVisibility(0);
                tutorialDownloadListener.activity.binding.errorText.setText(str);
                // The result of delete is not checked, so a file that cannot be removed is left in
                // place silently.
                file.delete();
                return;
            default:
                ChatSection chatSection = (ChatSection) this.first;
                String str2 = (String) this.second;
                ResultCallback resultCallback2 = (ResultCallback) this.third;
                try {
                    // The path is the conversation folder under the app's files directory plus the
                    // section id; for example, id 42 gives "<folder>/42.txt".
                    File file2 = new File(ChatbotApplication.appContext.getFilesDir(), ConversationFiles.CONVERSATION_FOLDER + "/" + chatSection.id + ".txt");
                    String content = TextFiles.read(file2.getAbsolutePath());
                    JSONObject jSONObject = new JSONObject(content);
                    jSONObject.put("title", str2);
                    FileStore.writeText(jSONObject.toString(), file2.getAbsolutePath());
                    // Success is reported with null only after the rewritten JSON has been written
                    // back.
                    resultCallback2.onSuccess(null);
                    return;
                } catch (Exception e) {
                    resultCallback2.onError(e.getMessage());
                    return;
                }
        }
    }
}

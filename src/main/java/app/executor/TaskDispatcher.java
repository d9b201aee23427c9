/*
 * Covers three jobs. Code 0 prepares a fresh thread, setting its priority and StrictMode policy,
 * before running the real work. Code 1 loads the built-in famous art entries from app assets in
 * the user's language and returns the parsed list through a callback. Any other code hands a list
 * of suggestions to the suggest screen.
 */
package app.executor;

import android.content.res.Resources;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import app.api.ArtApi;
import app.callbacks.ResultCallback;
import app.startup.AppGlobals;
import app.startup.Prefs;
import app.suggest.SuggestFragment;
import app.storage.TextFiles;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Runs one of several unrelated jobs, chosen by kind. The types expected in first and
 * second depend on that value, so a mismatched pair fails with ClassCastException only when run.
 */
public final class TaskDispatcher implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                PriorityThreadFactory priorityThreadFactory = (PriorityThreadFactory) this.first;
                Runnable runnable = (Runnable) this.second;
                // Both the priority and the thread policy apply to the current thread, which is
                // why they are set here inside the new thread.
                Process.setThreadPriority(priorityThreadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = priorityThreadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                // The wrapped work starts only after the priority and policy are in place.
                runnable.run();
                return;
            case 1:
                ArtApi artApi = (ArtApi) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                Objects.requireNonNull(artApi);
                try {
                    // The saved app language wins, and the system locale's language is the default
                    // when none is saved.
                    String language = Prefs.getString("default_language_app", Resources.getSystem().getConfiguration().locale.getLanguage());
                    // Each entry under assets "famous" names one art item, and each item is loaded
                    // on its own.
                    String[] list = AppGlobals.appContext.getAssets().list("famous");
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < list.length; i++) {
                        try {
                            String str = list[i];
                            Log.i("artAPI", "getAllFamousArt: " + str);
                            String str2 = null;
                            try {
                                StringBuilder sb = new StringBuilder();
                                sb.append("famous/");
                                sb.append(str);
                                sb.append("/");
                                sb.append(language);
                                sb.append(".txt");
                                // For example, item "x" with language "fr" reads
                                // "famous/x/fr.txt".
                                str2 = TextFiles.readStream(AppGlobals.appContext.getAssets().open(sb.toString()));
                            } catch (Exception unused) {
                                // If the localized file cannot be opened or read, the English file
                                // "famous/x/en.txt" is used instead.
                                str2 = TextFiles.readStream(AppGlobals.appContext.getAssets().open("famous/" + str + "/en.txt"));
                            }
                            arrayList.add(artApi.parseBot(new JSONObject(str2)));
                        } catch (Exception e2) {
                            Log.i("artAPI", "getAllFamousArt: " + e2.getMessage());
                        }
                    }
                    // Success is reported even if every item failed, in which case the list is
                    // empty.
                    resultCallback.onSuccess(arrayList);
                    return;
                } catch (Exception e3) {
                    Log.i("artAPI", "getAllFamousArt: " + e3.getMessage());
                    resultCallback.onError(e3.getMessage());
                    return;
                }
            default:
                SuggestFragment suggestFragment = (SuggestFragment) this.first;
                List list2 = (List) this.second;
                // The list is passed through as given.
                suggestFragment.showSuggestions(list2);
                return;
        }
    }
}

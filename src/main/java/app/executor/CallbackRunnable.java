/*
 * Dispatches posted callbacks by an integer code. Codes 0 and 1 run background work and route its
 * outcome into a completion object: 0 records only failures on a Completer, and 1 sends a computed
 * value or its exception to a TaskCompletionSource. Code 2 loads generated art into the result and
 * preview adapters of the art screen. Any other code fills the home screen's history adapter with
 * topic art, but only when a remote flag allows it.
 */
package app.executor;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import app.binding.GenerateArtBinding;
import app.executor.ScheduledFutureTask.Completer;
import app.home.HomeFragment;
import app.home.TopicArtAdapter;
import app.startup.AppGlobals;
import app.startup.RemoteConfigManager;

import jobs.BackgroundCall;
import kotlin.jvm.internal.Intrinsics;
import tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Runs one of several jobs, chosen by kind; what first and second hold depends on that
 * value.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * Chooses the branch in run. 0 and 1 pair a Runnable or BackgroundCall with its completion
     * object. 2 pairs a GenerateArtActivity with an ArrayList of art. Any other value pairs a
     * HomeFragment with a List of topic art.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                Runnable runnable = (Runnable) this.first;
                Completer completer = (Completer) this.second;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    // The exception is stored on the completer and swallowed, so the executing
                    // thread carries on. A successful run leaves the completer untouched.
                    completer.setException(e);
                    return;
                }
            case 1:
                BackgroundCall backgroundCall = (BackgroundCall) this.first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.second;
                Objects.requireNonNull(backgroundCall);
                try {
                    // The value from compute goes to setResult, and anything thrown on that path
                    // goes to setException, so the caller's task is settled in both outcomes.
                    taskCompletionSource.setResult(backgroundCall.compute());
                    return;
                } catch (Exception e2) {
                    taskCompletionSource.setException(e2);
                    return;
                }
            case 2:
                GenerateArtActivity generateArtActivity = (GenerateArtActivity) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                GenerateArtActivity.Companion companion = GenerateArtActivity.COMPANION;
                Intrinsics.checkNotNullParameter(generateArtActivity, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$artList");
                // While generation is still in progress the new art is appended; otherwise both
                // lists are replaced. Both adapters always get the same list, so the result and
                // preview views stay in step.
                if (generateArtActivity.isGenerating) {
                    generateArtActivity.resultAdapter.addItems(arrayList);
                    generateArtActivity.previewAdapter.addItems(arrayList);
                } else {
                    generateArtActivity.resultAdapter.setItems(arrayList);
                    generateArtActivity.previewAdapter.setItems(arrayList);
                }
                ((GenerateArtBinding) generateArtActivity.getViewBinding()).reArt.i0(generateArtActivity.resultAdapter.c());
                return;
            default:
                HomeFragment homeFragment = (HomeFragment) this.first;
                List list = (List) this.second;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(list, "$topicArts");
                // When showFamous is off this branch does nothing. When it is on, checkNotNull
                // throws if historyAdapter has not been created yet.
                if (RemoteConfigManager.showFamous) {
                    AppGlobals.appendLog("callback_getFamousArt_success");
                    TopicArtAdapter topicArtAdapter = homeFragment.historyAdapter;
                    Intrinsics.checkNotNull(topicArtAdapter);
                    // The adapter keeps the passed list itself as its data, replacing whatever it
                    // held before.
                    topicArtAdapter.arts = list;
                    topicArtAdapter.e();
                    return;
                }
                return;
        }
    }
}

/*
 * Runs one of five UI actions chosen by kind, casting target and argument to the types that branch
 * expects. Kind 0 sends a question in ChatActivity, kind 1 opens ChatActivity from MainActivity,
 * kind 2 marks generated art ready, kind 3 refreshes HomeFragment's famous-art list, and any other
 * kind refreshes WidgetActivity's suggestions. A kind paired with the wrong object types throws
 * ClassCastException, so callers must match the three constructor arguments.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import app.base.BindingListAdapter;
import app.binding.WidgetBinding;
import app.home.HomeFragment;
import app.home.TopicArtAdapter;
import app.model2.ArtItem;
import app.startup.AppGlobals;
import app.startup.RemoteConfigManager;
import ads.MainConstants;
import chat.ChatSection;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;
import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MultiActionRunnable implements Runnable {

    /**
     * Values 0 to 3 each pick their own branch; every other value, negative ones included, runs
     * the widget branch.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiActionRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ChatActivity activity = (ChatActivity) target;
                String questionText = (String) argument;
                activity.sendQuestion(questionText, null);
                return;
            }
            case 1: {
                Activity activity = (MainActivity) target;
                ChatSection chatSection = (ChatSection) argument;
                MainConstants mainConstants = MainActivity.interstitialAd;

                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, ChatActivity.class);
                // The extra KEY_ACTION is set to 2. The chat section does not travel in the
                // intent: it goes through AppGlobals.pendingConversation, which is written just
                // before the activity is started.
                intent.putExtra("KEY_ACTION", 2);
                AppGlobals.pendingConversation = chatSection;
                activity.startActivity(intent);
                return;
            }
            case 2: {
                Activity activity = (GenerateArtActivity) target;
                ArrayList artList = (ArrayList) argument;
                // These checks throw if the activity or the list is null, before any item is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(artList, "$artList");

                GenerateArtActivity.Companion companion = GenerateArtActivity.COMPANION;
                // The list is changed in place, so every holder of this list sees READY. Each
                // element must be an ArtItem.
                Iterator iterator = artList.iterator();
                while (iterator.hasNext()) {
                    ((ArtItem) iterator.next()).status = ArtItem.Status.READY;
                }
                // runOnUiThread runs the update at once when already on the UI thread and posts it
                // otherwise, so the READY statuses are set first either way.
                activity.runOnUiThread(new updates.ArtUpdateRunnable(activity, 3));
                return;
            }
            case 3: {
                HomeFragment homeFragment = (HomeFragment) target;
                List artList = (List) argument;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(artList, "$topicArts");

                // With showArt off, the adapter is left alone but loadFamousArt still runs. With
                // it on, a null famousArtAdapter throws.
                if (RemoteConfigManager.showArt) {
                    AppGlobals.appendLog("callback_getTopicArt_success");
                    TopicArtAdapter topicArtAdapter = homeFragment.famousArtAdapter;
                    Intrinsics.checkNotNull(topicArtAdapter);
                    // The adapter now holds the same list object as the caller, not a copy, so
                    // later changes to that list show on the next refresh.
                    topicArtAdapter.arts = artList;
                    topicArtAdapter.notifyDataSetChanged();
                }

                HomeFragment.loadFamousArt(homeFragment);
                return;
            }
            default: {
                WidgetActivity activity = (WidgetActivity) target;
                List questionList = (List) argument;
                int mathResult = WidgetActivity.NO_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(questionList, "$questionList");

                BindingListAdapter suggestAdapter = activity.suggestAdapter;
                // A null suggestAdapter only skips setItems; the suggestList adapter below is
                // still notified. setItems needs the list to be an ArrayList, or the cast throws.
                if (suggestAdapter != null) {
                    suggestAdapter.setItems((ArrayList) questionList);
                }

                ((WidgetBinding) activity.getViewBinding()).suggestList.getAdapter().notifyDataSetChanged();
                return;
            }
        }
    }
}

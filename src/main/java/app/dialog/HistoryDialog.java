/*
 * Shows the conversation history in a bottom sheet, through the shared HistoryShower. showHistory
 * stores a new sheet in the static sheet field, inflates dialog_all_history_chat, and shows it
 * before any data arrives. The RecyclerView gets a ConversationAdapter wired to the caller's
 * listener. ConversationFiles then loads the conversations asynchronously, and the resulting list
 * is applied to the adapter on the UI thread through an AdapterUpdater.
 */
package app.dialog;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.ui.ConversationAdapter;
import bridge.AdapterUpdater;
import app.callbacks.ResultCallback;
import app.chat.ConversationFiles;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvalor.ai.chat.bot.aichatx.R;

import views.ViewFinder;

import java.util.List;

public final class HistoryDialog {
    public static final HistoryShower shared = new HistoryShower();
    /**
     * Holds the most recently created sheet; each showHistory call overwrites it, whether or not
     * an earlier sheet is still open.
     */
    public static BottomSheetDialog sheet;

    public static final class HistoryShower {


        public final void showHistory(final Activity activity, ConversationAdapter.ConversationListener onConversationListener) {
            sheet = new BottomSheetDialog(activity);
            LinearLayout binding = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_all_history_chat, null, false);
            int id = R.id.reHistory;
            RecyclerView reHistory = (RecyclerView) ViewFinder.find(binding, id);
            if (reHistory != null) {
                if (sheet != null) sheet.setContentView(binding);
                if (sheet != null) sheet.show();

                ConversationAdapter conversationAdapter = new ConversationAdapter();
                conversationAdapter.listener = onConversationListener;
                reHistory.setLayoutManager(new LinearLayoutManager(1));
                reHistory.setAdapter(conversationAdapter);
                ConversationFiles.loadConversationsAsync(new ResultCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        List list = (List) result;
                        // The list arrives from the asynchronous load, so the adapter update is
                        // posted to the activity's UI thread.
                        activity.runOnUiThread(new AdapterUpdater(conversationAdapter, list, 2));
                    }

                    // Load errors are dropped: the sheet stays open and the adapter receives no
                    // list.
                    @Override
                    public void onError(String error) {
                    }
                });

            } else {
                String resourceName = binding.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}

/*
 * Finishes one chat update on the ChatActivity. It can replace the last stored history entry with
 * the finished message, show a report or donate action on a reply's view holder, and sometimes
 * offer a rating prompt. It then refreshes the UI, suggested questions and banner ad, and clears
 * the client's current request. The type_rate preference chooses the rating prompt: a custom
 * five-star dialog or the Play in-app review flow. The constructor only captures references, and
 * all shared state lives on the activity.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import adsdk.ResultEvent;
import analytics.Analytics;
import app.chat.ui.ChatAdapter;
import app.startup.Prefs;
import app.startup.RemoteConfigManager;
import app.startup.Rate1StarClickListener;
import app.startup.Rate2StarClickListener;
import app.startup.Rate3StarClickListener;
import app.startup.Rate4StarClickListener;
import app.startup.Rate5StarClickListener;
import app.startup.StaggeredRevealRunnable;
import app.tasks.TaskCallback;
import chat.ChatMessage;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;
import playcore.PlayCoreLogger;
import playcore.ReviewRunnable;
import playcore.ReviewService;
import reviewclient.ReviewException;
import reviewclient.ReviewListener;
import reviewclient.ReviewManager;
import reviewwrapper.ReviewManagerWrapper;
import taskcallbacks.ServiceCallback;
import tasks.FetchTask;
import tasks.TaskCompletionSource;
import tasks.Tasks;

import org.json.JSONArray;

public final class ChatUpdateTask implements Runnable {

    public final ChatActivity activity;
    /**
     * When true, run() rewrites the last history entry with pendingMessage.
     */
    public final boolean updateTopic;
    public final ChatMessage pendingMessage;
    public final ChatMessage dialogItem;
    public final ChatAdapter.ChatViewHolder holder;

    public ChatUpdateTask(ChatActivity activity, boolean updateTopic, ChatMessage pendingMessage, ChatMessage dialogItem, ChatAdapter.ChatViewHolder holder) {
        this.activity = activity;
        this.updateTopic = updateTopic;
        this.pendingMessage = pendingMessage;
        this.dialogItem = dialogItem;
        this.holder = holder;
    }

    @Override
    public final void run() {
        ChatActivity activity = this.activity;
        boolean updateTopic = this.updateTopic;
        ChatMessage pendingMessage = this.pendingMessage;
        ChatMessage dialogItem = this.dialogItem;
        ChatAdapter.ChatViewHolder holder = this.holder;
        if (updateTopic) {
            // Any failure in this block is swallowed and the rest of run() continues. That
            // includes a null pendingMessage, toJson throwing or saveHistory failing.
            try {
                pendingMessage.topicArt = activity.currentTopic;
                JSONArray messagesJson = activity.messagesJson;
                // The last entry is replaced, so the length is kept: with 5 entries, index 4 is
                // removed and the new JSON becomes index 4. On an empty array lastIndex is -1,
                // Android's JSONArray.remove returns null without removing anything, and the
                // append leaves one entry.
                int lastIndex = messagesJson.length() - 1;
                messagesJson.remove(lastIndex);
                activity.messagesJson.put(pendingMessage.toJson());
                activity.saveHistory();
            } catch (Exception ignored) {
            }
        }

        // Checks each link from dialogItem to holder.actionTv and skips empty actions. An action
        // other than report or donate still makes the action view visible with its current text
        // and icon.
        if (dialogItem != null && dialogItem.action != null && holder != null && holder.actionTv != null && !dialogItem.action.isEmpty()) {
            if (dialogItem.action.equals(ChatMessage.ACTION_REPORT)) {
                holder.actionTv.setText(activity.getString(R.string.report_error_to_us));
                holder.imvAnswer.setImageResource(R.drawable.ic_email);
            } else if (dialogItem.action.equals(ChatMessage.ACTION_DONATE)) {
                holder.actionTv.setText(activity.getString(R.string.donate));
                holder.imvAnswer.setImageResource(R.drawable.donate);
            }
            // The row is shown and laid out again before scrollToEnd, so the scroll happens after
            // the row changes size.
            holder.actionView.setVisibility(View.VISIBLE);
            holder.actionView.requestLayout();
            activity.scrollToEnd();
        }
        // Offer a rating prompt on every second item once the chat has more than three
        if (activity.messageAdapter.getItemCount() > 3 && activity.messageAdapter.getItemCount() % 2 == 0) {
            // With 4, 6 or 8 items the prompt logic runs; with 3 or 5 it does not.
            Log.i("rate", "showDialogRate: ");
            // Showing a dialog for a destroyed activity fails, so the prompt is skipped then.
            if (!activity.isDestroyed()) {
                // Defaults to true, so a user with no stored value is eligible. The value is also
                // logged to analytics as rate_can_show_true or rate_can_show_false.
                boolean canShowRate1 = Prefs.getBoolean("can_show_rate1", true);
                Analytics.logEvent("rate_can_show_" + canShowRate1);
                Log.i("rate", "_can_show_" + canShowRate1);
                if (canShowRate1) {
                    // 1, the default, shows the custom star dialog, 2 starts the Play review flow,
                    // and any other value shows nothing.
                    int type_rate = Prefs.getInt("type_rate", 1);
                    if (type_rate == 1) {
                        Log.i("rate", "showCustomRate: ");
                        Analytics.logEvent("rate_show");
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Create custom view
                        View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_rate_in_app, null, false);
                        builder.setView(customView);
                        // Initialize the dialog
                        Dialog dialogRate = builder.create();
                        // Back presses and outside taps do not close it; each star listener is
                        // handed dialogRate.
                        dialogRate.setCancelable(false);
                        // Find UI elements
                        View star1 = customView.findViewById(R.id.star1);
                        View star2 = customView.findViewById(R.id.star2);
                        View star3 = customView.findViewById(R.id.star3);
                        View star4 = customView.findViewById(R.id.star4);
                        View star5 = customView.findViewById(R.id.star5);

                        View starSelect1 = customView.findViewById(R.id.starSelect1);
                        View starSelect2 = customView.findViewById(R.id.starSelect2);
                        View starSelect3 = customView.findViewById(R.id.starSelect3);
                        View starSelect4 = customView.findViewById(R.id.starSelect4);
                        View starSelect5 = customView.findViewById(R.id.starSelect5);

                        // Set click listeners for star selections
                        star1.setOnClickListener(new Rate1StarClickListener(activity, dialogRate));
                        // Only stars 2 and 3 receive the five selection views; stars 1, 4 and 5
                        // get just the dialog and activity.
                        star2.setOnClickListener(new Rate2StarClickListener(starSelect1, starSelect2, starSelect3, starSelect4, starSelect5, activity, dialogRate));
                        star3.setOnClickListener(new Rate3StarClickListener(starSelect1, starSelect2, starSelect3, starSelect4, starSelect5, activity, dialogRate));
                        star4.setOnClickListener(new Rate4StarClickListener(dialogRate, activity));

                        star5.setOnClickListener(new Rate5StarClickListener(dialogRate, activity));
                        // Show the dialog
                        dialogRate.show();

                        // After show(), both fifth-star views spin one full turn over 2000 ms. The
                        // staggered reveal of the selection views starts 1000 ms later on the main
                        // looper.
                        starSelect5.animate().rotation(360f).setDuration(2000).start();
                        star5.animate().rotation(360f).setDuration(2000).start();
                        new Handler(Looper.getMainLooper()).postDelayed(new StaggeredRevealRunnable(starSelect1, starSelect2, starSelect3, starSelect4, starSelect5), 1000);
                    } else if (type_rate == 2) {
                        Log.i("rate", "showRateInApp: ");
                        Context appContext = activity.getApplicationContext();
                        // Falls back to the activity itself when getApplicationContext returns
                        // null.
                        Context safeContext = appContext == null ? activity : appContext;
                        ReviewManagerWrapper managerWrapper = new ReviewManagerWrapper(new ReviewManager(safeContext));
                        // Request the in-app review flow from the Play Store service
                        ReviewManager reviewManager = (ReviewManager) managerWrapper.delegate;
                        PlayCoreLogger logger = ReviewManager.logger;
                        logger.info("requestInAppReview (%s)", reviewManager.packageName);
                        FetchTask reviewTask;
                        // A null service means no usable Play Store connection, so the task fails
                        // at once with ReviewException. The error is logged only when PlayCore
                        // logging at level 6, Log.ERROR, is enabled.
                        if (reviewManager.service == null) {
                            Object[] args = new Object[0];
                            if (Log.isLoggable("PlayCore", 6)) {
                                Log.e("PlayCore",
                                        PlayCoreLogger.format(logger.tag,
                                        "Play Store app is either not installed or not the official version", args));
                            }
                            reviewTask = Tasks.forException(new ReviewException());
                        } else {
                            TaskCompletionSource completionSource = new TaskCompletionSource<>();
                            ReviewService service = reviewManager.service;
                            ReviewListener listener = new ReviewListener(reviewManager, completionSource, completionSource);
                            // The source is registered as pending under the service lock, together
                            // with a completion callback, before any work is posted.
                            synchronized (service.lock) {
                                service.pendingSources.add(completionSource);
                                completionSource.getTask().addOnCompleteListener(new ServiceCallback(service, completionSource));
                            }
                            synchronized (service.lock) {
                                // connectionCount rises on every request. A previous value above
                                // zero only produces a debug log (3 is Log.DEBUG).
                                if (service.connectionCount.getAndIncrement() > 0) {
                                    PlayCoreLogger serviceLogger = service.logger;
                                    Object[] args = new Object[0];
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        Log.d("PlayCore", PlayCoreLogger.format(serviceLogger.tag, "Already connected to the service.", args));
                                    }
                                }
                            }
                            ReviewRunnable reviewRunnable = new ReviewRunnable(service, completionSource, listener);
                            // The request runs on the service's handler, and reviewTask completes
                            // through the same completionSource.
                            service.getHandler().post(reviewRunnable);
                            reviewTask = completionSource.getTask();
                        }
                        // TaskCallback with kind 2 is attached in both branches, so it also
                        // receives the immediate ReviewException failure.
                        reviewTask.addOnCompleteListener(new TaskCallback(managerWrapper, activity, 2));
                    }
                }
            }
        }
        // Everything from here on runs on every call, whether or not history was rewritten or a
        // prompt was shown.
        activity.postUiUpdate();
        if (RemoteConfigManager.showUserSuggestQuestion) {
            activity.viewBinding.reSuggestQuestion.setVisibility(View.VISIBLE);
        }

        if (activity.bannerAd != null) {
            // Each call builds a fresh ad request from the banner's stored request builder.
            activity.bannerAd.adView.loadAd(new ResultEvent(activity.bannerAd.requestBuilder));
        }
        activity.chatClient.currentRequest = null;
    }
}

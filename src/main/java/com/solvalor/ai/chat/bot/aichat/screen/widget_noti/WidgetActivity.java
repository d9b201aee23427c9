/*
 * Full-screen screen opened for the time-of-day repeat notifications: it picks a prompt from the
 * launching intent's action, asks ChatApi for an answer and, on success, posts two UI tasks to the
 * main thread. setupViews stores the hour-based action from FcmService in defaultAction, marks
 * that day's flag, wires click listeners, and loads or hides a banner by remote config;
 * setupListeners creates the chat API and loads the interstitial. Back goes through
 * finishWithInterstitial and a chosen question through showInterstitialThenOpen, both showing the
 * interstitial when it exists and the remote flag allows, then closing or opening ChatActivity.
 */
package com.solvalor.ai.chat.bot.aichat.screen.widget_noti;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import analytics.Analytics;

import text.StringUtils;

import app.chat.ui.SuggestQuestionAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.service.FcmService;
import com.solvalor.ai.chat.bot.aichatx.R;

import notification.NotificationHelper;

import ads.AdController;
import ads.AdsInitializer;
import ads.MainConstants;

import app.api.ChatApi;

import app.base.BaseViewBindingActivity;

import app.binding.WidgetBinding;

import app.callbacks.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.startup.Prefs;
import app.startup.RemoteConfigManager;

import app.ui.listeners.MainNavClickListener;
import app.ui.listeners.ModeClickListener;

import app.art.actions.DelayedUiTask;
import app.art.actions.DelayedTaskRunnable;

import app.home.HomeActionClickListener;

import chat.ChatMessage;

import viewbinding.ViewBindingBase;

import views.ViewFinder;

import widget.RobotBlockObserver;
import widget.SuggestClickListener;

public final class WidgetActivity extends BaseViewBindingActivity<WidgetBinding> {

    public static final int NO_CODE = 0;
    /**
     * Initial value only; setupViews overwrites it with the action for the current hour, and
     * setupListeners and the banner logic compare it with the sleep action.
     */
    public String defaultAction = "ACTION_NOTIFICATION_REPEAT_MORNING";
    public final String logTag = "MorningWidgetActivity";
    /**
     * Prompt sent to the chat API; stays empty when the intent action matches none of the handled
     * actions, and is still sent.
     */
    public String answerText = "";
    public ArrayList<String> suggestions = new ArrayList<>();
    /**
     * Created and loaded in setupListeners; null before then or when the sleep widget is disabled,
     * in which case both show paths skip the ad.
     */
    public MainConstants interstitialAd;
    public SuggestQuestionAdapter suggestAdapter;
    public ChatApi chatApi;

    public final void finishWithInterstitial() {
        Analytics.logEvent("widget_inter_back_request");
        // The ad is shown only when it exists and the remote interWidget flag is on; otherwise the
        // activity logs the null case and finishes at once.
        if (this.interstitialAd != null && RemoteConfigManager.interWidget) {
            MainConstants ads = this.interstitialAd;
            if (ads != null) {
                // Both callbacks finish the activity, so back closes the screen whether the ad
                // shows or fails; only the logged event differs.
                ads.show(this, new AdsInitializer.InitListener() {
                    @Override
                    public final void onInitFailed() {
                        Analytics.logEvent("widget_inter_back_error");
                        WidgetActivity.this.finish();
                    }

                    @Override
                    public final void onInitialized() {
                        Analytics.logEvent("widget_inter_back_success");
                        WidgetActivity.this.finish();
                    }
                });
                return;
            }
            return;
        }
        Analytics.logEvent("widget_inter_back_null");
        finish();
    }

    @Override
    public final void onBackPressed() {
        Analytics.logEvent("widget_back_press");
        finishWithInterstitial();
    }

    @Override
    public final void onDestroy() {
        // Cancels the notification with id 524 and no tag whenever the screen is destroyed,
        // whatever path closed it.
        new NotificationHelper(this).notificationManager.cancel(null, 524);
        super.onDestroy();
    }

    @Override
    public final void setupListeners() {
        // When the current action is the sleep one and show_sleep_widget is false, the screen
        // closes before any API or ad object is created; the preference defaults to true.
        if (Objects.equals(this.defaultAction, "ACTION_NOTIFICATION_REPEAT_SLEEP") && !Prefs.getBoolean("show_sleep_widget", true)) {
            finish();
            return;
        }
        chatApi = new ChatApi();
        // The load listener ignores both outcomes, so a later show is attempted whether loading
        // succeeded or not.
        this.interstitialAd = new MainConstants(this, RemoteConfigManager.adIdConfig.interWidget);
        this.interstitialAd.load(new WidgetInterstitialListener());
        // The prompt depends on the launching intent's action, not on defaultAction, so the two
        // can differ.
        String action = getIntent().getAction();
        if (StringUtils.matches(action, "ACTION_NOTIFICATION_REPEAT_MORNING", false)) {
            String timeText = getString(R.string.the_time);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar months start at 0, hence the +1: the fourth month reads 3 and prints as 4.
            // Day and month are not zero-padded.
            int day = calendar.get(5);
            int month = calendar.get(2) + 1;
            int year = calendar.get(1);
            // The weekday name uses the language stored under default_language_app, falling back
            // to en; day 7 of the fourth month in English gives "<weekday> 7/4/<year>".
            Locale locale = new Locale(Prefs.getString("default_language_app", "en"));
            String dateText = new SimpleDateFormat("EEEE", locale).format(date) + " " + day + "/" + month + "/" + year;
            // Morning prompt: the_time text, the date text, then prompt_get_morning_text, joined
            // by single spaces.
            this.answerText = timeText + " " + dateText + " " + getString(R.string.prompt_get_morning_text);
        } else if (StringUtils.matches(action, "ACTION_NOTIFICATION_REPEAT_NOON", false)) {
            this.answerText = getString(R.string.prompt_get_noon);
        } else if (StringUtils.matches(action, "ACTION_NOTIFICATION_REPEAT_AFTERNOON", false)) {
            this.answerText = getString(R.string.prompt_get_afternoon);
        } else if (StringUtils.matches(action, "ACTION_NOTIFICATION_REPEAT_EVENING", false) || StringUtils.matches(action, "ACTION_NOTIFICATION_REPEAT_SLEEP", false)) {
            this.answerText = getString(R.string.prompt_get_evening);
        }
        StringBuilder sb = new StringBuilder("chatApi: ");
        sb.append(this.answerText);
        String logMessage = sb.toString();
        Log.i("notificationDelay", logMessage);
        ChatApi api = this.chatApi;
        if (api != null) {
            // On error only an event is logged, so the message view keeps whatever it already
            // shows.
            api.getAnswer(this.answerText, null, new ResultCallback() {
                @Override
                public final void onError(String str) {
                    Analytics.logEvent("widget_question_error");
                }

                @Override
                public final void onSuccess(Object obj) {
                    ChatMessage chatMessage = (ChatMessage) obj;
                    Analytics.logEvent("widget_question_success");
                    Analytics.logEvent("widget_request_suggest");
                    Log.i("notificationDelay", "requestSuggest: ");
                    // Both tasks are posted to the main thread in this order, the second carrying
                    // the returned ChatMessage, so views are touched on the UI thread whatever
                    // thread delivers the callback.
                    WidgetActivity.this.runOnUiThread(new DelayedUiTask(WidgetActivity.this, 1));
                    WidgetActivity.this.runOnUiThread(new DelayedTaskRunnable(chatMessage, WidgetActivity.this, 2));
                }
            });
        }
    }

    public final void openMainChat(String userQuestion) {
        Analytics.logEvent("widget_open_main");
        // The answer is read from the message view at click time, so it carries whatever text the
        // view shows then.
        String answer = ((WidgetBinding) getViewBinding()).tvMessage.getText().toString();
        Intent intent = new Intent(this, (Class<?>) ChatActivity.class);
        intent.putExtra("KEY_ACTION", 5);
        intent.putExtra("KEY_WIDGET_ANSWER", answer);
        intent.putExtra("KEY_WIDGET_USER_QUESTION", userQuestion);
        // finish follows startActivity so the widget screen does not stay beneath the chat screen.
        startActivity(intent);
        finish();
    }

    @Override
    public final void setupViews() {
        Log.i(this.logTag, "initViews: ");
        // Builds a per-day key from the date in dd_MM_yyyy form followed by the action, e.g.
        // "<dd_MM_yyyy>ACTION_NOTIFICATION_REPEAT_NOON", and stores false under it for every
        // action except sleep.
        String today = FcmService.formatDate("dd_MM_yyyy");
        this.defaultAction = FcmService.getRepeatActionForHour();
        if (!Objects.equals(this.defaultAction, "ACTION_NOTIFICATION_REPEAT_SLEEP")) {
            Prefs.putBoolean(today + this.defaultAction, false);
        }
        Analytics.logEvent("widget_open");
        ((WidgetBinding) getViewBinding()).rootView.setOnClickListener(new HomeActionClickListener(this, 2));
        ((WidgetBinding) getViewBinding()).close.setOnClickListener(new MainNavClickListener(this, 1));
        ((WidgetBinding) getViewBinding()).llContent.setOnClickListener(new ModeClickListener(this, 1));
        // The click listener is set on the adapter before the adapter is attached to the
        // RecyclerView.
        this.suggestAdapter = new SuggestQuestionAdapter();
        this.suggestAdapter.onItemClickListener = new SuggestClickListener(this);
        // Five whitespace-only strings of different lengths go into suggestions.
        this.suggestions.add("                         ");
        this.suggestions.add("                               ");
        this.suggestions.add("                ");
        this.suggestions.add("                                  ");
        this.suggestions.add("                      ");
        ((WidgetBinding) getViewBinding()).reSuggestQuestion.setLayoutManager(new StaggeredGridLayoutManager());
        ((WidgetBinding) getViewBinding()).reSuggestQuestion.setAdapter(this.suggestAdapter);
        // With bannerWidget off the banner container is set to GONE and no banner request is made.
        if (RemoteConfigManager.bannerWidget) {
            if (Objects.equals(this.defaultAction, "ACTION_NOTIFICATION_REPEAT_SLEEP")) {
                // A disabled sleep widget is closed here as well as in setupListeners.
                if (!Prefs.getBoolean("show_sleep_widget", true)) {
                    finish();
                } else {
                    // Wake the screen and show above the lock screen
                    Window window = getWindow();
                    window.addFlags(4194304);
                    window.addFlags(524288);
                    window.addFlags(2097152);
                    window.addFlags(128);
                    AdController adController = new AdController(this);
                    // Sleep and non-sleep screens load banners from separate ad unit ids held in
                    // the remote ad config.
                    String str = RemoteConfigManager.adIdConfig.bannerSleepWidget;
                    adController.loadBanner(this, str, ((WidgetBinding) getViewBinding()).banner);
                }
            } else {
                AdController adController2 = new AdController(this);
                String str2 = RemoteConfigManager.adIdConfig.bannerWidget;
                adController2.loadBanner(this, str2, ((WidgetBinding) getViewBinding()).banner);
            }
        } else {
            ((WidgetBinding) getViewBinding()).banner.setVisibility(8);
        }
        // Bound to this activity as lifecycle owner, so the observer stops receiving
        // showRobotBlock updates once the activity is destroyed.
        RemoteConfigManager.showRobotBlock.observe(this, new RobotBlockObserver(this));
    }

    @Override
    public final WidgetBinding createBinding() {
        // Immersive mode with the navigation bar hidden
        View decorView = getWindow().getDecorView();
        // Applied to the window's decor view before the layout is inflated.
        decorView.setSystemUiVisibility(4098);
        View inflate = getLayoutInflater().inflate(R.layout.activity_morning_widget, (ViewGroup) null, false);
        // id is updated before each lookup so the exception names the first view not found;
        // ad_view must exist but is not kept in the binding.
        int id = R.id.ad_view;
        AdView adView = (AdView) ViewFinder.find(inflate, R.id.ad_view);
        if (adView != null) {
            id = R.id.banner;
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewFinder.find(inflate, R.id.banner);
            if (shimmerFrameLayout != null) {
                id = R.id.close;
                ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.close);
                if (imageView != null) {
                    id = R.id.layoutShimmer;
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewFinder.find(inflate, R.id.layoutShimmer);
                    if (shimmerFrameLayout2 != null) {
                        id = R.id.llContent;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, R.id.llContent);
                        if (linearLayout != null) {
                            id = R.id.reSuggestQuestion;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, R.id.reSuggestQuestion);
                            if (recyclerView != null) {
                                id = R.id.tvMessage;
                                TextView textView = (TextView) ViewFinder.find(inflate, R.id.tvMessage);
                                if (textView != null) {
                                    return new WidgetBinding((RelativeLayout) inflate, shimmerFrameLayout, imageView, shimmerFrameLayout2, linearLayout, recyclerView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Same decision as finishWithInterstitial, but both ad callbacks and the fallback open the
     * main chat with the chosen question instead of just finishing.
     */
    public final void showInterstitialThenOpen(final String userQuestion) {
        Analytics.logEvent("widget_inter_open_request");
        if (this.interstitialAd != null && RemoteConfigManager.interWidget) {
            MainConstants ads = this.interstitialAd;
            if (ads != null) {
                ads.show(this, new AdsInitializer.InitListener() {
                    @Override
                    public final void onInitFailed() {
                        Analytics.logEvent("widget_inter_open_error");
                        WidgetActivity.this.openMainChat(userQuestion);
                    }

                    @Override
                    public final void onInitialized() {
                        Analytics.logEvent("widget_inter_open_success");
                        WidgetActivity.this.openMainChat(userQuestion);
                    }
                });
                return;
            }
            return;
        }
        Analytics.logEvent("widget_inter_open_null");
        openMainChat(userQuestion);
    }
}

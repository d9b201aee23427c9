/*
 * Drives the chat screen. onCreate binds each view of the layout, throwing if one is absent,
 * builds the API clients, ads, speech output and both lists, then applies the launch action from
 * the KEY_ACTION extra. sendQuestion checks connectivity and the free quota, adds the user message
 * and a "..." placeholder through addMessage, and asks either the chat client or, when
 * currentTopic is set, the art loader. Replies come back through addMessage in append mode, which
 * rewrites that placeholder in place. New messages are mirrored into conversationJson and written
 * to historyFile, which startNewConversation or loadConversation must set up first.
 */
package com.solvalor.ai.chat.bot.aichat.screen;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.j_2;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.solvalor.ai.chat.bot.aichat.service.SynService;
import com.solvalor.ai.chat.bot.aichat.screen.setting_chat.PromptDefaultActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichat.widget.wave.AXWaveView;
import com.solvalor.ai.chat.bot.aichatx.R;

import ads.AdController;
import ads.AdManager;
import ads.AdsInitializer;
import ads.MainConstants;

import analytics.Analytics;

import app.api.ArtApi;
import app.api.BotChatCreator;
import app.api.ChatApi;
import app.api.UserRepository;
import app.binding.ChatViews;
import app.binding.ImageQuestionViews;
import app.binding.ScriptOptionViews;
import app.bot.BotProfile;
import app.chat.ConversationFiles;
import app.chat.TextRecognizerHelper;
import app.chat.ui.ChatAdapter;
import app.chat.ui.SuggestQuestionAdapter;
import app.dialog.ScriptFiveClickListener;
import app.dialog.ScriptFourClickListener;
import app.dialog.ScriptOneClickListener;
import app.dialog.ScriptResultCallback;
import app.dialog.ScriptSelectionState;
import app.dialog.ScriptThreeClickListener;
import app.dialog.ScriptTwoClickListener;
import app.notify.ShortcutHelper;
import app.remix.style.StyleDialogClickListener;
import app.speech.SpeechRecognizerHelper;
import app.startup.AppGlobals;
import app.startup.Prefs;
import app.startup.RemoteConfigManager;
import app.suggest.SuggestFragment;
import app.sync.DispatchRunnable;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.AnswerCallback;
import app.ui.listeners.ArtPromptClickListener;
import app.ui.listeners.ChatActivityAdapter;
import app.ui.listeners.ChatCallbackListener;
import app.ui.listeners.ChatDialogConfirmListener;
import app.ui.listeners.ChatDrawerTouchListener;
import app.ui.listeners.ChatLongClickListener;
import app.ui.listeners.ChatOrAlbumClickListener;
import app.ui.listeners.ChatResetDialogListener;
import app.ui.listeners.ChatScrollListener;
import app.ui.listeners.ResponsePollTask;
import app.ui.listeners.ChatTouchListener;
import app.ui.listeners.ClickListenerRA;
import app.ui.listeners.ClickListenerRB;
import app.ui.listeners.EditorActionListener;
import app.ui.listeners.EmptyDialogClickListener;
import app.ui.listeners.LifetimePriceClickListener;
import app.ui.listeners.InputLengthWatcher;
import app.ui.listeners.LayoutListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.MultiActionRunnable;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners.MultiMenuClickListener;
import app.ui.listeners.NoOpDialogListener;
import app.ui.listeners.NoOpLongClickListener;
import app.ui.listeners.PremiumDialogClickListener;
import app.ui.listeners.ReportAndFeatureClickListener;
import app.ui.listeners.RewardClickListener;
import app.ui.listeners.RoutedRunnable;
import app.ui.listeners.SuggestPolicyClickListener;
import app.ui.listeners.SuggestionCallback;
import app.ui.listeners.SuggestionClickHandler;
import app.ui.listeners.SwitchClickListener;
import app.admin.chat.TaskStarter;
import app.ui.listeners.ChatCallbackHandler;
import app.ui.listeners.TextCopyClickListener;
import app.ui.listeners.TtsInitListener;
import app.ui.listeners.TutorialDialogClickListener;
import app.ui.listeners.TypewriterTask;
import app.ui.listeners.ViewLayoutOnceListener;
import app.base.BaseActivity;
import features.FeatureGate;
import chat.ChatMessage;
import chat.ChatSection;
import clicks.ClickListenerK;
import compat.ActivityPermissions;
import compat.ColorsHolder;
import kotlin.jvm.functions.Function1;
import imaging.BitmapSaver;
import loading.LoadingDialog;
import network.NetworkUtils;
import permissions.OverlayPermissionChecker;
import photopicker.PickerFragment;
import recognition.ScriptRequest;
import recognition.ScriptRequestDefault;
import recognition.ScriptRequestFive;
import recognition.ScriptRequestFour;
import recognition.ScriptRequestMapper;
import recognition.ScriptRequestThree;
import recognition.ScriptRequestTwo;
import storage.FileStore;
import tasks.PanelRunnable;
import tasks.ScrollFollowRunnable;
import tasks.ScrollResetRunnable;
import tasks.SendStateRunnable;
import views.ViewFinder;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Holds five whitespace-only strings added in onCreate; handleAnswer shows them in the
     * suggestion list while the real suggestions are still being fetched.
     */
    public ArrayList<String> suggestionPlaceholders = new ArrayList<>();
    /**
     * Its messages list is what the chat shows: addMessage appends to it or rewrites its last
     * entry, and loadConversation replaces it with a loaded conversation's own list.
     */
    public ChatAdapter messageAdapter;
    public SuggestQuestionAdapter suggestAdapter;
    /**
     * Answers plain questions; selectGpt35Model and selectGpt4Model set its model, and
     * loadConversation clears and refills its history.
     */
    public ChatApi chatClient;
    /**
     * Serves topic chats: sendQuestion calls requestArt on it when currentTopic is set, and launch
     * action 3 hands it to a BotChatCreator thread.
     */
    public ArtApi conversationLoader;
    public UserRepository sessionTracker;
    /**
     * Set once in onCreate from the checked layout lookup; every method that touches a view reads
     * it through here, so they all need onCreate to have run.
     */
    public ChatViews viewBinding;
    /**
     * Built only for non-premium users and loaded only when interBackChat is on; exitWithAd shows
     * it when it is ready and otherwise finishes directly.
     */
    public MainConstants interstitialAd;
    /**
     * Stays null unless the user is not premium and rewardQuestion is on, which is why
     * loadRewardAd and sendQuestion check it before use.
     */
    public AdManager rewardAd;
    /**
     * Created together with rewardAd in onCreate and passed to every reload; it only logs the load
     * outcome.
     */
    public RewardLoadCallback rewardCallback;
    public AdController bannerAd;
    /**
     * Created in onCreate; handleAnswer queues replies on it, while sendQuestion, toggleSpeakAudio
     * and onPause stop speech already playing.
     */
    public TextToSpeech tts;
    /**
     * When non-null, questions go to the art loader and the header shows this topic; it is set by
     * launch action 3 or by loadConversation from the first message that carries a topic.
     */
    public BotProfile currentTopic;
    public SpeechRecognizerHelper speechHolder;
    /**
     * The slide-up panel that sendQuestion and onBackPressed close with slideOutPanel whenever it
     * is visible.
     */
    public SuggestFragment activeFragment;
    /**
     * Recreated by each openGallery call; onBackPressed gives it first claim on the back key, and
     * its crop callback removes it again.
     */
    public PickerFragment galleryFragment;
    /**
     * Shown as cancelable while launch action 3 creates a bot chat.
     */
    public LoadingDialog loadingDialog;
    /**
     * When it equals 1, the next message added in non-append mode resets it to 0 and posts
     * ScrollResetRunnable half a second later; any other value is left alone.
     */
    public int pendingResponseCount = 0;
    /**
     * When true, back with no panel open asks stay or exit instead of leaving through exitWithAd.
     */
    public boolean confirmExitOnBack = false;
    /**
     * scrollToEnd does nothing while this is false.
     */
    public boolean autoScrollEnabled = true;
    public boolean suggestionVisible = false;
    public int selectedIndex = 0;
    /**
     * Chooses what a crop in the gallery picker does: 6 runs text recognition into the input box,
     * 7 attaches the image to the next question, and any other value makes the crop do nothing
     * beyond closing the picker.
     */
    public int galleryMode = 6;
    public float startOffset = 0.0F;
    public float touchStartY = 0.0F;
    public float touchDeltaY = 0.0F;
    /**
     * Milliseconds for slideOutPanel's slide and also the delay before its follow-up runnable, so
     * both end at the same time.
     */
    public long animDuration = 300L;
    /**
     * Space-joined user questions of the current topic chat, sent whole with each topic request;
     * starting from "" and asking "hi" then "a cat" gives " hi a cat", always with a leading
     * space.
     */
    public String topicContext = "";
    public boolean showHeader = true;
    /**
     * handleAnswer reads replies aloud only while this is true; toggleSpeakAudio sets it.
     */
    public boolean speakAudioEnabled = true;
    public boolean voiceRecording = false;
    /**
     * The KEY_ACTION launch extra, 0 when absent; onCreate switches on it, and a value of 2 also
     * makes onDestroy start a worker thread with conversationJson.
     */
    public int intentAction;
    public long lastRequestTime = 0L;
    public boolean adLoaded = false;
    /**
     * The array stored under "message" in conversationJson; each message added in non-append mode
     * is appended here before saveHistory writes the whole object.
     */
    public JSONArray messagesJson;
    public JSONObject conversationJson;
    /**
     * Target path of saveHistory; startNewConversation names it by the current time in
     * milliseconds, loadConversation by the conversation id.
     */
    public File historyFile;
    /**
     * Bitmap picked in gallery mode 7; toggleImagePreview drops it once the image-question panel
     * is hidden again.
     */
    public Bitmap pendingImage = null;

    /**
     * Static entry point for a finished plain-chat answer: it bumps the stored question count,
     * fills the "..." placeholder through addMessage in append mode, optionally asks for follow-up
     * suggestions and reads the answer aloud. A stored count of 4 becomes 5 and logs the event
     * "question_count_all5".
     */
    public static void handleAnswer(ChatActivity activity, ChatMessage message) {

        int questCount = Prefs.getInt("count_question", 0) + 1;
        Analytics.logEvent("question_count_all" + questCount);
        // Going over the quota here is only logged; the blocking check happens in sendQuestion
        // before the next question is sent.
        if (!FeatureGate.isPremium() && questCount > RemoteConfigManager.maxCountQuestion) {
            Analytics.logEvent("question_not_premium");
        }

        // sendQuestion compares this stored count with maxCountQuestion; with a limit of 5, a
        // count of 4 still lets one question through and this line then stores 5, which blocks the
        // next one for a non-premium user.
        Prefs.putInt("count_question", questCount);
        Log.i("mainActivity", "trackingCountTotalQuestion: " + questCount);
        Analytics.logEvent("r_question_success");
        // Append mode rewrites the last message, which is the placeholder sendQuestion added,
        // rather than adding a new row.
        activity.addMessage(message, true);
        if (RemoteConfigManager.showUserSuggestQuestion) {
            Analytics.logEvent("suggest_question");
            // The suggestion prompt goes through the same chat client; sendQuestion asks the
            // client to remove it with removeMessage before the next real question is sent.
            String prompt = activity.getString(R.string.content_suggest_question);
            activity.viewBinding.layoutShimmer.d();
            activity.viewBinding.layoutShimmer.c();
            // Blank placeholders fill the list until SuggestionCallback delivers the real items.
            activity.suggestAdapter.setItems(activity.suggestionPlaceholders);
            activity.chatClient.getAnswer(prompt, null, new SuggestionCallback(activity));
        }

        if (activity.speakAudioEnabled) {
            String content = message.content;
            // Queue mode 1 is TextToSpeech.QUEUE_ADD, so the reply waits behind any speech still
            // playing instead of cutting it off.
            activity.tts.speak(content, 1, null);
        }

    }

    /**
     * Starts a history file only while the chat shows no messages: the file is named by the
     * current milliseconds and first holds {"message": []}. Returns true when it started one and
     * false otherwise, so addMessage can call it before every new message and only the first call
     * creates a file. A JSONException is rethrown as an unchecked exception.
     */
    public final boolean startNewConversation() {
        if (this.messageAdapter.getItemCount() == 0) {
            try {
                this.historyFile = ConversationFiles.createFile("" + System.currentTimeMillis());
                this.conversationJson = new JSONObject();
                this.messagesJson = new JSONArray();
                this.conversationJson.put("message", this.messagesJson);
                this.saveHistory();
                return true;
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        } else {
            return false;
        }
    }

    /**
     * Shows the premium animation for premium users and hides it otherwise; any exception is
     * swallowed so a failure here does not stop the caller.
     */
    public final void updatePremiumBadge() {
        try {
            View target = this.viewBinding.premiumLottie;
            if (FeatureGate.isPremium()) {
                target.setVisibility(View.VISIBLE);
            } else {
                target.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Works as the inverse of the image-question panel: while that panel is visible the image and
     * document buttons are hidden (INVISIBLE keeps their space), otherwise they come back and
     * pendingImage is cleared. Gallery mode 7 calls it just after showing the panel, and
     * sendQuestion just after hiding it.
     */
    public final void toggleImagePreview() {
        if (viewBinding.llImageQuestion.root.getVisibility() == View.VISIBLE) {
            viewBinding.imvImage.setVisibility(View.INVISIBLE);
            viewBinding.imvDocument.setVisibility(View.INVISIBLE);
        } else {
            viewBinding.imvImage.setVisibility(View.VISIBLE);
            viewBinding.imvDocument.setVisibility(View.VISIBLE);
            this.pendingImage = null;
        }

    }

    /**
     * Highlights this model's tab and dims the other, sets the client's model and stores it under
     * model_chat_gpt, which onCreate reads to restore the choice on the next launch.
     */
    public final void selectGpt4Model() {
        this.viewBinding.gpt4.setBackgroundResource(R.drawable.bg_select_model);
        this.viewBinding.gpt3.setBackgroundColor(0);
        this.viewBinding.gpt4.setAlpha(1.0F);
        this.viewBinding.gpt3.setAlpha(0.3F);
        this.chatClient.model = "gpt-4";
        Prefs.putString("model_chat_gpt", "gpt-4");
    }

    /**
     * Syncs the header and every message row's avatar with currentTopic. With a topic, its avatar
     * and name are used; without one, the path from Prefs.getPathMscAvt is used, or the
     * transparent app icon when that path is empty, and the header gets a fixed default name.
     * notifyDataSetChanged makes all rows rebind with the new avatarPath.
     */
    public final void updateHeaderAvatar() {
        if (this.currentTopic != null) {
            this.messageAdapter.avatarPath = this.currentTopic.urlAvt;
            this.messageAdapter.notifyDataSetChanged();
            this.viewBinding.mscAi.setText(this.currentTopic.name);
            com.bumptech.glide.b_2.b(this).h(this).n(this.currentTopic.urlAvt).C(this.viewBinding.imvAvtHi);
        } else {
            String userAvt = Prefs.getPathMscAvt();
            (userAvt.isEmpty()
                    ? com.bumptech.glide.b_2.b(this).h(this).m(Integer.valueOf(R.drawable.ic_app_transparent))
                    : com.bumptech.glide.b_2.b(this).h(this).n(userAvt)).C(this.viewBinding.imvAvtHi);
            this.messageAdapter.avatarPath = "";
            this.messageAdapter.notifyDataSetChanged();
            this.viewBinding.mscAi.setText("Nexa Assistant");
        }

    }

    /**
     * The greeting block shows only while there are no messages; INVISIBLE keeps its layout space.
     */
    public final void updateEmptyState() {
        if (this.messageAdapter.getItemCount() > 0) {
            this.viewBinding.llHi.setVisibility(View.INVISIBLE);
        } else {
            this.viewBinding.llHi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets the mute state from the stored KEY_SPEAK_AUDIO value (default true) rather than from
     * the field's current value: a stored true ends with speech off and any current speech
     * stopped, a stored false ends with speech on. The voice icon and its alpha change to match,
     * and nothing is written to Prefs here.
     */
    public final void toggleSpeakAudio() {
        if ((speakAudioEnabled = Prefs.getBoolean("KEY_SPEAK_AUDIO", true))) {
            this.speakAudioEnabled = false;
            this.viewBinding.imvVoice.setImageResource(R.drawable.ic_no_audio);
            this.viewBinding.imvVoice.setAlpha(0.3F);
            if (this.tts.isSpeaking()) {
                this.tts.stop();
            }
        } else {
            this.speakAudioEnabled = true;
            this.viewBinding.imvVoice.setImageResource(R.drawable.ic_audio);
            this.viewBinding.imvVoice.setAlpha(1.0F);
        }

    }

    /**
     * Leaves the screen, showing the interstitial first when it exists and is ready; finish runs
     * in either callback outcome, and at once when no ad is ready.
     */
    public final void exitWithAd() {
        if (this.interstitialAd != null && this.interstitialAd.isReady()) {
            this.interstitialAd.show(this, new AdsInitializer.InitListener() {
                @Override
                public final void onInitialized() {
                    ChatActivity.this.finish();
                }

                @Override
                public final void onInitFailed() {
                    ChatActivity.this.finish();
                }

            });
        } else {
            this.finish();
        }

    }

    /**
     * Looks up the holder for the last index, which is -1 when the list is empty; scrollToEnd and
     * addMessage both check for a null result before using it.
     */
    public final ChatAdapter.ChatViewHolder getLastMessageViewHolder() {
        int lastIndex = this.messageAdapter.getItemCount() - 1;
        return (ChatAdapter.ChatViewHolder) this.viewBinding.reMessage.G(lastIndex);
    }

    /**
     * Snaps the panel back to its resting offset, then slides it down by the root's height over
     * animDuration; PanelRunnable mode 2 is posted with the same delay so it runs when the slide
     * finishes.
     */
    public final void slideOutPanel() {
        this.viewBinding.fragmentContainer.animate().translationY(0.0F).setDuration(0L).start();
        this.viewBinding.fragmentContainer.animate().translationY((float) this.viewBinding.root.getHeight()).setDuration(this.animDuration).start();
        (new Handler(Looper.getMainLooper())).postDelayed(new PanelRunnable(this, 2), this.animDuration);
        this.updateEmptyState();
    }

    /**
     * Adds the fragment through a BackStackRecord only when the activity is alive, the fragment is
     * non-null and the manager's D flag is clear; otherwise, or if the transaction throws, nothing
     * happens.
     */
    public final void showFragment(Fragment fragment) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            if (fragment == null) {
                return;
            }

            if (this.o().D) {
                return;
            }

            try {
                FragmentManager manager = this.o();
                BackStackRecord tx = new BackStackRecord(manager);
                tx.n(fragment);
                tx.d();
            } catch (Exception e) {
            }

        }
    }

    /**
     * "input_method" is the INPUT_METHOD_SERVICE name; the keyboard is hidden for the input box's
     * window with no flags.
     */
    public final void hideKeyboard() {
        ((InputMethodManager) this.getSystemService("input_method")).hideSoftInputFromWindow(this.viewBinding.edInput.getWindowToken(), 0);
    }

    /**
     * Runs TaskStarter mode 1 on the UI thread, so worker threads can call this.
     */
    public final void postUiUpdate() {
        this.runOnUiThread(new TaskStarter(this, 1));
    }

    /**
     * Null counts as not visible; otherwise the fragment's F result decides.
     */
    public final boolean isFragmentVisible(Fragment fragment) {
        return fragment != null && fragment.F();
    }

    /**
     * The event is logged on every call, but a load happens only when rewardAd exists; each load
     * reports through rewardCallback.
     */
    public final void loadRewardAd() {
        Analytics.logEvent("load_reward");
        if (this.rewardAd != null) {
            this.rewardAd.load(this.rewardCallback);
        }

    }

    /**
     * Opens the crop picker in fragmentContainer and decides, through galleryMode, what a cropped
     * bitmap is used for. The very first opening also shows an intro dialog.
     */
    public final void openGallery() {
        Analytics.logEvent("r_openGallery");
        this.hideKeyboard();
        this.galleryFragment = new PickerFragment();
        this.galleryFragment.pendingOffset = 0.0F;
        this.galleryFragment.cropCallback = new PickerFragment.CropCallback() {
            @Override
            public final void onCropped(Bitmap bitmap) {
                if (ChatActivity.this.galleryFragment != null) {
                    FragmentManager manager = ChatActivity.this.o();
                    BackStackRecord tx = new BackStackRecord(manager);
                    tx.q(ChatActivity.this.galleryFragment);
                    tx.c();
                }

                if (ChatActivity.this.galleryMode == 6) {
                    // Receives the recognized text and puts it into the input box; it is handed to
                    // the dialog's continue button below.
                    Function1 textCallback = new Function1() {
                        @Override
                        public final Object invoke(Object object) {
                            String text = (String) object;
                            ChatActivity.this.viewBinding.edInput.setText(text);
                            Analytics.logEvent("r_openGallery_crop_success");
                            return null;
                        }
                    };
                    // ScriptSelectionState holds the bitmap and the dialog views in static fields
                    // so the shared script click listeners and ScriptResultCallback can reach
                    // them.
                    ScriptSelectionState.bitmap = bitmap;
                    AlertDialog.Builder scanBuilder = new AlertDialog.Builder(ChatActivity.this);
                    View scanView = ChatActivity.this.getLayoutInflater().inflate(R.layout.dialog_scan_text, null, false);
                    int missingId;
                    // Each step stores the id before looking it up, so a break leaves missingId
                    // naming the first missing view and the throw after the block reports it; only
                    // a complete set of views reaches the return.
                    lookup: {
                        missingId = R.id.imv;
                        ImageView imv = (ImageView) ViewFinder.find(scanView, R.id.imv);
                        if (imv == null) break lookup;
                        missingId = R.id.textCountry;
                        if ((HorizontalScrollView) ViewFinder.find(scanView, R.id.textCountry) == null) break lookup;
                        missingId = R.id.tvChinese;
                        TextView tvChinese = (TextView) ViewFinder.find(scanView, R.id.tvChinese);
                        if (tvChinese == null) break lookup;
                        missingId = R.id.tvContinue;
                        TextView tvContinue = (TextView) ViewFinder.find(scanView, R.id.tvContinue);
                        if (tvContinue == null) break lookup;
                        missingId = R.id.tvDevanagari;
                        TextView tvDevanagari = (TextView) ViewFinder.find(scanView, R.id.tvDevanagari);
                        if (tvDevanagari == null) break lookup;
                        missingId = R.id.tvJapanese;
                        TextView tvJapanese = (TextView) ViewFinder.find(scanView, R.id.tvJapanese);
                        if (tvJapanese == null) break lookup;
                        missingId = R.id.tvKorean;
                        TextView tvKorean = (TextView) ViewFinder.find(scanView, R.id.tvKorean);
                        if (tvKorean == null) break lookup;
                        missingId = R.id.tvLatin;
                        TextView tvLatin = (TextView) ViewFinder.find(scanView, R.id.tvLatin);
                        if (tvLatin == null) break lookup;
                        missingId = R.id.tvResult;
                        EditText tvResult = (EditText) ViewFinder.find(scanView, R.id.tvResult);
                        if (tvResult == null) break lookup;

                        RelativeLayout scanRoot = (RelativeLayout) scanView;
                        // Published statically before any listener is wired; each step below
                        // re-reads it and skips a null view.
                        ScriptSelectionState.scriptViews = new ScriptOptionViews(scanRoot, imv, tvChinese, tvContinue,
                                tvDevanagari, tvJapanese, tvKorean, tvLatin, tvResult);
                        scanBuilder.setView(scanRoot);
                        Dialog scanDialog = scanBuilder.create();
                        scanDialog.show();
                        ScriptOptionViews views = ScriptSelectionState.scriptViews;
                        if (views != null && views.imv != null) {
                            views.imv.setImageBitmap(ScriptSelectionState.bitmap);
                        }
                        views = ScriptSelectionState.scriptViews;
                        if (views != null && views.scriptOne != null) {
                            views.scriptOne.setOnClickListener(ScriptOneClickListener.INSTANCE);
                        }
                        views = ScriptSelectionState.scriptViews;
                        if (views != null && views.scriptTwo != null) {
                            views.scriptTwo.setOnClickListener(ScriptTwoClickListener.INSTANCE);
                        }
                        views = ScriptSelectionState.scriptViews;
                        if (views != null && views.scriptThree != null) {
                            views.scriptThree.setOnClickListener(ScriptThreeClickListener.INSTANCE);
                        }
                        views = ScriptSelectionState.scriptViews;
                        if (views != null && views.scriptFour != null) {
                            views.scriptFour.setOnClickListener(ScriptFourClickListener.INSTANCE);
                        }
                        views = ScriptSelectionState.scriptViews;
                        if (views != null && views.scriptFive != null) {
                            views.scriptFive.setOnClickListener(ScriptFiveClickListener.INSTANCE);
                        }
                        views = ScriptSelectionState.scriptViews;
                        if (views != null && views.tvContinue != null) {
                            // Continue gets mode 1 of StyleDialogClickListener together with
                            // textCallback and the dialog it belongs to.
                            views.tvContinue.setOnClickListener(new StyleDialogClickListener(textCallback, scanDialog, 1));
                        }
                        // The saved script preference picks the recognizer options; anything else falls back to the default.
                        int script = Prefs.getInt("pref_script_select", 1);
                        ScriptRequest options;
                        if (script == 2) {
                            options = new ScriptRequestTwo();
                        } else if (script == 3) {
                            options = new ScriptRequestThree();
                        } else if (script == 4) {
                            options = new ScriptRequestFour();
                        } else if (script == 5) {
                            options = new ScriptRequestFive();
                        } else {
                            options = ScriptRequestDefault.DEFAULT;
                        }
                        // Recognition runs on the shared bitmap with a client built from the
                        // chosen options; ScriptResultCallback takes the outcome.
                        TextRecognizerHelper.recognizeText(ScriptRequestMapper.createClient(options), ScriptSelectionState.bitmap,
                                new ScriptResultCallback());
                        return;
                    }
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(scanView.getResources().getResourceName(missingId)));
                } else if (ChatActivity.this.galleryMode == 7) {
                    ChatActivity.this.pendingImage = bitmap;
                    ChatActivity.this.viewBinding.llImageQuestion.root.setVisibility(View.VISIBLE);
                    ChatActivity.this.viewBinding.llImageQuestion.imv.setImageBitmap(bitmap);
                    ChatActivity.this.viewBinding.edInput.setText(R.string.txt_questIOn_image1);
                    ChatActivity.this.toggleImagePreview();
                }

            }
        };
        // Adds the picker into fragmentContainer and commits before restoreDragPosition runs on
        // it.
        FragmentManager manager = this.o();
        BackStackRecord tx = new BackStackRecord(manager);
        tx.g(R.id.fragmentContainer, this.galleryFragment);
        tx.c();
        this.galleryFragment.restoreDragPosition();
        // The flag is stored before the dialog shows, so the intro appears once however it is
        // closed.
        if (!Prefs.getBoolean("has_show_scanner", false)) {
            Prefs.putBoolean("has_show_scanner", true);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View layout = this.getLayoutInflater().inflate(R.layout.dialog_intro_sacnner, null, false);
            builder.setView(layout);
            Dialog dialog = builder.create();
            dialog.show();
            View gotIt = layout.findViewById(R.id.gotit);
            View tutorial = layout.findViewById(R.id.tutorial);
            // Got it uses LifetimePriceClickListener mode 0 with this dialog, while the tutorial
            // view gets TutorialDialogClickListener.
            gotIt.setOnClickListener(new LifetimePriceClickListener(dialog, 0));
            tutorial.setOnClickListener(new TutorialDialogClickListener(this, dialog));
            Analytics.logEvent("r_openGallery_show_first_dialog");
        }

    }

    /**
     * Serializes the whole conversation object and writes it to historyFile's path; both must
     * already be set, which startNewConversation or loadConversation does.
     */
    public final void saveHistory() {
        Log.i("idsfdsf", "saveHistory: " + this.conversationJson.toString());
        FileStore.writeText(this.conversationJson.toString(), this.historyFile.getAbsolutePath());
    }

    /**
     * Follows the newest message when auto-scroll is on. A last row taller than the list is
     * scrolled down 10000 pixels at once; otherwise, and also when that row has no holder, the
     * list gets e0 with the last index and a follow-up runnable is posted 100 ms later.
     */
    public final void scrollToEnd() {
        Log.i("mainActivity", "scrollToEnd: ");
        if (this.autoScrollEnabled) {
            Log.i("mainActivity", "autoScroll: ");
            int lastIndex = this.messageAdapter.getItemCount() - 1;
            ChatAdapter.ChatViewHolder holder = this.getLastMessageViewHolder();
            if (holder != null) {
                if (holder.a_5.getHeight() > this.viewBinding.reMessage.getHeight()) {
                    this.viewBinding.reMessage.scrollBy(0, 10000);
                } else {
                    this.viewBinding.reMessage.e0(lastIndex);
                    new Handler(Looper.getMainLooper()).postDelayed(new ScrollFollowRunnable(this, 1), 100L);
                }
            } else {
                this.viewBinding.reMessage.e0(lastIndex);
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.c_2(this, 3), 100L);
            }

        }
    }

    /**
     * Mirror of selectGpt4Model for the default model string, which is also the value onCreate
     * falls back to.
     */
    public final void selectGpt35Model() {
        this.viewBinding.gpt3.setBackgroundResource(R.drawable.bg_select_model);
        this.viewBinding.gpt3.setAlpha(1.0F);
        this.viewBinding.gpt4.setAlpha(0.3F);
        this.viewBinding.gpt4.setBackgroundColor(0);
        this.chatClient.model = "gpt-3.5-turbo";
        Prefs.putString("model_chat_gpt", "gpt-3.5-turbo");
    }

    /**
     * Sends the typed or chosen question. The order matters: connectivity first, then the quota,
     * then the length limit; only when all pass is the input cleared and the exchange added, with
     * a "..." placeholder that the reply later overwrites. Without a topic the chat client answers
     * through AnswerCallback; with one, the art loader answers through ChatCallbackListener while
     * ResponsePollTask waits.
     */
    public final void sendQuestion(String question, Bitmap selectedImage) {

        // Offline, only a dialog appears; the question stays in the input box and nothing is
        // counted.
        if (!NetworkUtils.isConnected()) {
            AlertDialog.Builder noInternetDialogBuilder = new AlertDialog.Builder(this);
            noInternetDialogBuilder.setTitle(this.getString(R.string.no_connection));
            noInternetDialogBuilder.setMessage(this.getString(R.string.need_connect));
            noInternetDialogBuilder.setNegativeButton(
                    "Ok", new EmptyDialogClickListener()
            );
            noInternetDialogBuilder.show();
            return;
        }

        // Stops speech of a previous reply before the new exchange starts.
        if (this.tts != null && this.tts.isSpeaking()) {
            this.tts.stop();
        }

        // The trimmed text is what the length limit measures and what gets sent.
        question = question.trim();
        int questionCount = Prefs.getInt("count_question", 0);
        AppGlobals.appendLog("sendQuestion: length " + question.length());
        AppGlobals.appendLog("sendQuestion: " + question);
        // The quota blocks when the stored count has reached maxCountQuestion and the user is not
        // premium; premium users skip both this and the length check.
        if (questionCount >= RemoteConfigManager.maxCountQuestion && !FeatureGate.isPremium()) {
            // A ready reward ad offers a dialog where watching the ad carries the pending question
            // through RewardClickListener, next to a premium option.
            if (this.rewardAd != null && this.rewardAd.isReady()) {
                this.hideKeyboard();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View layout = this.getLayoutInflater().inflate(R.layout.dialog_limit_question, null, false);
                builder.setView(layout);
                Dialog dialog = builder.create();
                dialog.show();
                View watchReward = layout.findViewById(R.id.watchReward);
                View getPremium = layout.findViewById(R.id.getPremium);
                View tvOr = layout.findViewById(R.id.tvOr);
                View getmore = layout.findViewById(R.id.getmore);
                watchReward.setOnClickListener(new RewardClickListener(this, dialog, question));
                getPremium.setOnClickListener(new PremiumDialogClickListener(this, dialog));
                if (this.rewardAd == null || !this.rewardAd.isReady()) {
                    watchReward.setVisibility(View.GONE);
                    tvOr.setVisibility(View.GONE);
                    getmore.setVisibility(View.GONE);
                    dialog.dismiss();
                }
            } else {
                // Without a ready ad the premium screen opens and a new reward ad load starts for
                // the next attempt.
                Analytics.logEvent("premium_open_max_question");
                this.startActivity(new Intent(this, PremiumActivity.class));
                this.loadRewardAd();
            }

        } else if (question.length() > RemoteConfigManager.maxLengthQuestion && !FeatureGate.isPremium()) {
            // Over-long questions from non-premium users open the premium screen; the text stays
            // in the box.
            Analytics.logEvent("premium_open_max_length");
            this.startActivity(new Intent(this, PremiumActivity.class));
        } else {
            // Passing both checks commits the send: the box is cleared, an open suggestion panel
            // slides out, and SendStateRunnable mode 1 runs on the UI thread.
            this.suggestionVisible = false;
            this.viewBinding.edInput.setText("");
            Analytics.logEvent("r_question");
            if (this.isFragmentVisible(this.activeFragment)) {
                this.slideOutPanel();
            }

            this.runOnUiThread(new SendStateRunnable(this, 1));
            this.hideKeyboard();
            this.viewBinding.reSuggestQuestion.setVisibility(View.GONE);
            if (this.currentTopic == null) {
                String imagePath = "";
                if (selectedImage != null) {
                    // An attached image is saved under AppGlobals.lastResponse as the current
                    // milliseconds plus ".png", and its path is kept on the user message so the
                    // history JSON records it.
                    imagePath = AppGlobals.lastResponse + "/" + System.currentTimeMillis() + ".png";
                    BitmapSaver.save(selectedImage, imagePath);
                }

                ChatMessage userMsg = new ChatMessage(true, question);
                userMsg.pathBitmap = imagePath;
                this.addMessage(userMsg, false);
                // Placeholder row that handleAnswer fills in through append-mode addMessage.
                this.addMessage(new ChatMessage(false, "..."), false);
                // Asks the client to remove the suggestion prompt handleAnswer sent, before the
                // real question goes out.
                this.chatClient.removeMessage(this.getString(R.string.content_suggest_question));
                this.chatClient.getAnswer(question, selectedImage, new AnswerCallback(this));
            } else {
                // Topic path: the user line is typed TEXT and the placeholder is typed IMAGE.
                ChatMessage userMsg = new ChatMessage(true, question);
                userMsg.typeMessage = ChatMessage.TEXT;
                this.addMessage(userMsg, false);
                ChatMessage botPlaceholder = new ChatMessage(false, "...");
                botPlaceholder.typeMessage = ChatMessage.IMAGE;
                this.addMessage(botPlaceholder, false);

                StringBuilder combinedPrompt = new StringBuilder();
                // The question is added to topicContext and the whole context is sent, not only
                // this question.
                this.topicContext = combinedPrompt.append(this.topicContext).append(" ").append(question).toString();
                this.conversationLoader.requestArt(this.currentTopic, this.topicContext, new ChatCallbackListener(this));

                // Default wait per topic; a stored value under the topic id overrides it.
                String topicKey = this.currentTopic.id;
                int delaySeconds;
                switch (topicKey) {
                    case "c2a3b4e0-2b7f-45d9-aaf8-7c9b734f7513":
                        delaySeconds = 18;
                        break;
                    case "e17346c2-6b23-4605-81db-05eea62bc047":
                        delaySeconds = 22;
                        break;
                    case "82e5cfcb-fdc3-4f73-88d5-d98e2e282983":
                        delaySeconds = 12;
                        break;
                    case "d31f578d-b9b3-40c9-aa17-740bbc20c272":
                        delaySeconds = 13;
                        break;
                    case "dbefbfa9-dbe1-4312-a207-9fa944a1a8ba":
                        delaySeconds = 17;
                        break;
                    case "fd717133-1187-4eb0-b9b4-5ca5110be064":
                        delaySeconds = 7;
                        break;
                    case "87d4e93c-e426-48f5-9605-92e82fe4c1a4":
                        delaySeconds = 28;
                        break;
                    case "a7003e6f-6019-4e94-9fb5-c6c2563cbfdb":
                    case "602487a9-423d-492a-8d7e-ce87ee349cac":
                        delaySeconds = 25;
                        break;
                    case "45b45c8d-7fdd-4d00-b5b1-533b1d826b2b":
                        delaySeconds = 15;
                        break;
                    case "f6599106-d526-41d2-a55d-81c6cf132b6f":
                    case "f80f6da1-7c16-4d4b-ad9a-08ba1c3a3c36":
                        delaySeconds = 33;
                        break;
                    default:
                        delaySeconds = 10;
                }

                // A value stored under the topic id overrides the default. Unknown ids get 10. The
                // result is handed to ResponsePollTask on a new thread.
                int timeout = Prefs.getInt(topicKey, delaySeconds);
                (new Thread(new ResponsePollTask(this, timeout))).start();
            }

            // Both paths end by hiding the image-question panel; toggleImagePreview then brings
            // back the image and document buttons and clears pendingImage.
            this.viewBinding.llImageQuestion.root.setVisibility(View.GONE);
            this.toggleImagePreview();
        }
    }

    /**
     * Opens voice input. Non-premium users get the premium screen when lockVoiceChat is on;
     * without RECORD_AUDIO permission a request with code 432423 is made; otherwise the wave panel
     * shows and recognition work starts on a new thread plus a RoutedRunnable on the main thread.
     */
    public final void startVoiceInput(boolean isEdit) {

        if (!FeatureGate.isPremium() && RemoteConfigManager.lockVoiceChat) {
            Analytics.logEvent("premium_open_voice");
            this.startActivity(new Intent(this, PremiumActivity.class));
        } else if (ColorsHolder.checkPermission(this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            ActivityPermissions.request(this, new String[]{"android.permission.RECORD_AUDIO"}, 432423);
        } else {
            // Vibration and showing the panels happen only while the wave panel is hidden, so
            // repeated calls do not buzz again.
            if (this.viewBinding.rlWave.getVisibility() != View.VISIBLE) {
                vibrateShort();
                this.viewBinding.rlWave.setVisibility(View.VISIBLE);
                this.viewBinding.rlRecordOption.setVisibility(View.VISIBLE);
            }

            // isEdit decides whether llSlide shows; INVISIBLE keeps its space either way.
            if (isEdit) {
                this.viewBinding.llSlide.setVisibility(View.VISIBLE);
            } else {
                this.viewBinding.llSlide.setVisibility(View.INVISIBLE);
            }

            (new Thread(new j_2(this, 2))).start();
            (new Handler(Looper.getMainLooper())).post(new RoutedRunnable(this, 0));
        }
    }

    /**
     * Ends voice input: vibrates only if the wave panel was showing, hides both recording panels
     * and stops the recognizer when one exists.
     */
    public final void stopVoiceInput() {
        if (this.viewBinding.rlWave.getVisibility() == View.VISIBLE) {
            this.vibrateShort();
        }

        this.viewBinding.rlWave.setVisibility(View.INVISIBLE);
        this.viewBinding.rlRecordOption.setVisibility(View.INVISIBLE);
        if (this.speechHolder.speechRecognizer != null) {
            this.speechHolder.speechRecognizer.stopListening();
        }

    }

    /**
     * A 1 ms pulse; -1 is VibrationEffect.DEFAULT_AMPLITUDE. API 26 and up use VibrationEffect,
     * older versions the plain duration call.
     */
    public final void vibrateShort() {
        Vibrator vibrator = (Vibrator) this.getSystemService("vibrator");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(1L, -1));
        } else {
            vibrator.vibrate(1L);
        }

    }

    /**
     * Only logs the call time after the framework's own handling.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i("fdsf", "onActivityResult: " + System.currentTimeMillis());
    }

    @Override
    public final void onBackPressed() {
        AppGlobals.appendLog("action_back_main");
        boolean handled = false;
        // Back closes the innermost layer first: the picker, which may consume back itself, then
        // the suggestion panel; only when neither is visible does the screen ask to exit or leave.
        if (this.isFragmentVisible(this.galleryFragment)) {
            handled = true;
            // When the picker does not consume back, it hides and a runnable follows 200 ms later.
            if (this.galleryFragment.handleBackPress()) {
                handled = true;
            } else {
                this.galleryFragment.hidePicker();
                (new Handler(Looper.getMainLooper())).postDelayed(new androidx.emoji2.text.l_2(this, 2), 200L);
            }
        } else if (this.isFragmentVisible(this.activeFragment)) {
            handled = true;
            this.slideOutPanel();
        }

        if (!handled) {
            // Exit hands off to ChatResetDialogListener; stay does nothing.
            if (this.confirmExitOnBack) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(this.getString(R.string.title_back_chat));
                builder.setMessage(this.getString(R.string.mess_back_chat));
                builder.setNegativeButton(this.getString(R.string.stay), new NoOpDialogListener());
                builder.setPositiveButton(this.getString(R.string.exit), new ChatResetDialogListener(this));
                builder.show();
            } else {
                this.exitWithAd();
            }
        }

    }

    /**
     * Builds the screen in a fixed order: views, then clients and ads, then listeners and
     * adapters, then restored settings, then the launch action, and last audio, header and
     * shortcut state. The view lookup must finish first because everything after it reads
     * viewBinding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Stores show_intro_splash as false each time the chat opens.
        Prefs.putBoolean("show_intro_splash", false);
        Analytics.logEvent("main_open");
        View root = this.getLayoutInflater().inflate(R.layout.activity_chat, null, false);
        ChatViews binding = null;
        int missingId;
        // Same pattern as the scan dialog: each id is stored before it is looked up, so a break
        // leaves missingId on the first missing view and the check after the block throws with its
        // resource name. Some ids are only checked for presence and are not kept in the binding.
        lookup: {
            missingId = R.id.ad_view;
            if ((AdView) ViewFinder.find(root, R.id.ad_view) == null) break lookup;
            missingId = R.id.banner;
            if ((ShimmerFrameLayout) ViewFinder.find(root, R.id.banner) == null) break lookup;
            LinearLayout rootLayout = (LinearLayout) root;
            missingId = R.id.countInput;
            TextView countInput = (TextView) ViewFinder.find(root, R.id.countInput);
            if (countInput == null) break lookup;
            missingId = R.id.dotRecord;
            View dotRecord = ViewFinder.find(root, R.id.dotRecord);
            if (dotRecord == null) break lookup;
            missingId = R.id.edInput;
            EditText edInput = (EditText) ViewFinder.find(root, R.id.edInput);
            if (edInput == null) break lookup;
            missingId = R.id.fragmentContainer;
            FrameLayout fragmentContainer = (FrameLayout) ViewFinder.find(root, R.id.fragmentContainer);
            if (fragmentContainer == null) break lookup;
            missingId = R.id.gpt3;
            TextView gpt3 = (TextView) ViewFinder.find(root, R.id.gpt3);
            if (gpt3 == null) break lookup;
            missingId = R.id.gpt4;
            TextView gpt4 = (TextView) ViewFinder.find(root, R.id.gpt4);
            if (gpt4 == null) break lookup;
            missingId = R.id.head;
            if ((RelativeLayout) ViewFinder.find(root, R.id.head) == null) break lookup;
            missingId = R.id.imvArrowBottom;
            ImageView imvArrowBottom = (ImageView) ViewFinder.find(root, R.id.imvArrowBottom);
            if (imvArrowBottom == null) break lookup;
            missingId = R.id.imvAvtHi;
            ImageView imvAvtHi = (ImageView) ViewFinder.find(root, R.id.imvAvtHi);
            if (imvAvtHi == null) break lookup;
            missingId = R.id.imvCancelChat;
            ImageView imvCancelChat = (ImageView) ViewFinder.find(root, R.id.imvCancelChat);
            if (imvCancelChat == null) break lookup;
            missingId = R.id.imvClear;
            ImageView imvClear = (ImageView) ViewFinder.find(root, R.id.imvClear);
            if (imvClear == null) break lookup;
            missingId = R.id.imvDocument;
            ImageView imvDocument = (ImageView) ViewFinder.find(root, R.id.imvDocument);
            if (imvDocument == null) break lookup;
            missingId = R.id.imvImage;
            ImageView imvImage = (ImageView) ViewFinder.find(root, R.id.imvImage);
            if (imvImage == null) break lookup;
            missingId = R.id.imvVoice;
            ImageView imvVoice = (ImageView) ViewFinder.find(root, R.id.imvVoice);
            if (imvVoice == null) break lookup;
            missingId = R.id.layoutShimmer;
            ShimmerFrameLayout layoutShimmer = (ShimmerFrameLayout) ViewFinder.find(root, R.id.layoutShimmer);
            if (layoutShimmer == null) break lookup;
            missingId = R.id.llHi;
            LinearLayout llHi = (LinearLayout) ViewFinder.find(root, R.id.llHi);
            if (llHi == null) break lookup;
            missingId = R.id.llImageQuestion;
            View imageQuestionRoot = ViewFinder.find(root, R.id.llImageQuestion);
            if (imageQuestionRoot == null) break lookup;

            // The nested image-question layout is checked in its own chain and throws right away
            // with the missing child's id, without leaving the outer block.
            int missingChildId = R.id.imv;
            ImageView questionImage = (ImageView) ViewFinder.find(imageQuestionRoot, R.id.imv);
            ImageView questionClose = null;
            LinearLayout questionList = null;
            if (questionImage != null) {
                missingChildId = R.id.imvClose;
                questionClose = (ImageView) ViewFinder.find(imageQuestionRoot, R.id.imvClose);
                if (questionClose != null) {
                    missingChildId = R.id.llQuestionList;
                    questionList = (LinearLayout) ViewFinder.find(imageQuestionRoot, R.id.llQuestionList);
                }
            }
            if (questionList == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(imageQuestionRoot.getResources().getResourceName(missingChildId)));
            }
            ImageQuestionViews imageQuestion = new ImageQuestionViews((RelativeLayout) imageQuestionRoot,
                    questionImage, questionClose, questionList);

            missingId = R.id.llInput;
            RelativeLayout llInput = (RelativeLayout) ViewFinder.find(root, R.id.llInput);
            if (llInput == null) break lookup;
            missingId = R.id.llSlide;
            LinearLayout llSlide = (LinearLayout) ViewFinder.find(root, R.id.llSlide);
            if (llSlide == null) break lookup;
            missingId = R.id.llSuggestion;
            LinearLayout llSuggestion = (LinearLayout) ViewFinder.find(root, R.id.llSuggestion);
            if (llSuggestion == null) break lookup;
            missingId = R.id.loading;
            RelativeLayout loading = (RelativeLayout) ViewFinder.find(root, R.id.loading);
            if (loading == null) break lookup;
            missingId = R.id.model;
            if ((LinearLayout) ViewFinder.find(root, R.id.model) == null) break lookup;
            missingId = R.id.mscAi;
            TextView mscAi = (TextView) ViewFinder.find(root, R.id.mscAi);
            if (mscAi == null) break lookup;
            missingId = R.id.premiumLottie;
            LottieAnimationView premiumLottie = (LottieAnimationView) ViewFinder.find(root, R.id.premiumLottie);
            if (premiumLottie == null) break lookup;
            missingId = R.id.reMessage;
            RecyclerView reMessage = (RecyclerView) ViewFinder.find(root, R.id.reMessage);
            if (reMessage == null) break lookup;
            missingId = R.id.reSuggestQuestion;
            RecyclerView reSuggestQuestion = (RecyclerView) ViewFinder.find(root, R.id.reSuggestQuestion);
            if (reSuggestQuestion == null) break lookup;
            missingId = R.id.rlRecordOption;
            RelativeLayout rlRecordOption = (RelativeLayout) ViewFinder.find(root, R.id.rlRecordOption);
            if (rlRecordOption == null) break lookup;
            missingId = R.id.rlScrollInput;
            if ((RelativeLayout) ViewFinder.find(root, R.id.rlScrollInput) == null) break lookup;
            missingId = R.id.rlSend;
            if ((RelativeLayout) ViewFinder.find(root, R.id.rlSend) == null) break lookup;
            missingId = R.id.rlWave;
            RelativeLayout rlWave = (RelativeLayout) ViewFinder.find(root, R.id.rlWave);
            if (rlWave == null) break lookup;
            missingId = R.id.send;
            ImageView send = (ImageView) ViewFinder.find(root, R.id.send);
            if (send == null) break lookup;
            missingId = R.id.setting;
            ImageView setting = (ImageView) ViewFinder.find(root, R.id.setting);
            if (setting == null) break lookup;
            missingId = R.id.tvDesHi;
            if ((TextView) ViewFinder.find(root, R.id.tvDesHi) == null) break lookup;
            missingId = R.id.tvTimeRecord;
            TextView tvTimeRecord = (TextView) ViewFinder.find(root, R.id.tvTimeRecord);
            if (tvTimeRecord == null) break lookup;
            missingId = R.id.wave;
            if ((AXWaveView) ViewFinder.find(root, R.id.wave) == null) break lookup;

            binding = new ChatViews(rootLayout, countInput, dotRecord, edInput, fragmentContainer, gpt3, gpt4,
                    imvArrowBottom, imvAvtHi, imvCancelChat, imvClear, imvDocument, imvImage, imvVoice,
                    layoutShimmer, llHi, imageQuestion, llInput, llSlide, llSuggestion, loading, mscAi,
                    premiumLottie, reMessage, reSuggestQuestion, rlRecordOption, rlWave, send, setting,
                    tvTimeRecord);
        }
        // binding stays null only when the block was left by a break.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }
        this.viewBinding = binding;
        this.setContentView(binding.root);
        this.speechHolder = new SpeechRecognizerHelper();
        this.chatClient = new ChatApi();
        this.conversationLoader = new ArtApi();
        this.sessionTracker = new UserRepository();
        // Ads are set up only for non-premium users: the reward ad only when rewardQuestion is on,
        // and the interstitial is always built for them but loaded only when interBackChat is on.
        if (!FeatureGate.isPremium()) {
            if (RemoteConfigManager.rewardQuestion) {
                this.rewardAd = new AdManager(this, RemoteConfigManager.adIdConfig.rewardChat);
                this.rewardCallback = new RewardLoadCallback();
                this.loadRewardAd();
            }

            this.interstitialAd = new MainConstants(this, RemoteConfigManager.adIdConfig.interBackChat);
            if (RemoteConfigManager.interBackChat) {
                this.interstitialAd.load(new NoOpRewardCallback());
            }
        }

        // The banner slot is filled when bannerChat is on and removed from the layout otherwise.
        if (RemoteConfigManager.bannerChat) {
            this.bannerAd = new AdController(this);
            this.bannerAd.loadBanner(this, RemoteConfigManager.adIdConfig.bannerChat,
                    (ShimmerFrameLayout) this.findViewById(R.id.banner));
        } else {
            this.findViewById(R.id.banner).setVisibility(View.GONE);
        }

        // The engine starts up asynchronously and reports to TtsInitListener.INSTANCE.
        this.tts = new TextToSpeech(this, TtsInitListener.INSTANCE);
        this.loadingDialog = new LoadingDialog(this);
        this.viewBinding.imvArrowBottom.setOnClickListener(new ClickListenerRB(this, 0));
        this.viewBinding.imvVoice.setOnClickListener(new SwitchClickListener(this, 0));
        this.viewBinding.imvClear.setOnClickListener(new MultiClickListener(this, 0));
        this.viewBinding.imvDocument.setOnClickListener(new ClickListenerK(this, 1));
        this.viewBinding.imvImage.setOnClickListener(new ActionClickListener(this, 0));
        this.viewBinding.gpt3.setOnClickListener(new ClickListenerRA(this, 0));
        this.viewBinding.gpt4.setOnClickListener(new ReportAndFeatureClickListener(this, 0));
        this.viewBinding.llSuggestion.setOnClickListener(new SuggestPolicyClickListener(this, 0));
        // The setting icon opens the chat persona screen (tone and avatar).
        this.viewBinding.setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ChatActivity.this.startActivity(new Intent(ChatActivity.this, PromptDefaultActivity.class));
            }
        });
        this.viewBinding.setting.setOnLongClickListener(new NoOpLongClickListener());
        this.viewBinding.rlWave.setOnClickListener(new ChatOrAlbumClickListener(this, 0));
        this.viewBinding.send.setOnLongClickListener(new ChatLongClickListener(this));
        // The loading chip shows while an answer is on its way; a tap on it stops the answer.
        this.viewBinding.loading.setOnClickListener(new MultiMenuClickListener(this, 0));
        this.viewBinding.send.setOnTouchListener(new ChatDrawerTouchListener(this));
        this.viewBinding.imvCancelChat.setOnClickListener(new MultiActionClickListener(this, 0));
        this.viewBinding.llImageQuestion.imvClose.setOnClickListener(new ArtPromptClickListener(this, 0));
        ImageQuestionViews imageQuestionViews = this.viewBinding.llImageQuestion;

        // Each TextView in the preset question list gets TextCopyClickListener with its own view;
        // other child types are skipped.
        for (int i = 0; i < this.viewBinding.llImageQuestion.llQuestionList.getChildCount(); ++i) {
            View child = imageQuestionViews.llQuestionList.getChildAt(i);
            if (child instanceof TextView) {
                TextView childText = (TextView) child;
                childText.setOnClickListener(new TextCopyClickListener(this, childText, 0));
            }
        }

        // Item events from the message list go to ChatActivityAdapter.
        this.messageAdapter = new ChatAdapter();
        this.messageAdapter.listener = new ChatActivityAdapter(this);
        this.viewBinding.reMessage.setLayoutManager(new LinearLayoutManager(1));
        this.viewBinding.reMessage.setAdapter(this.messageAdapter);
        this.viewBinding.reMessage.h(new ChatScrollListener(this));
        this.suggestAdapter = new SuggestQuestionAdapter();
        this.suggestAdapter.onItemClickListener = new SuggestionClickHandler(this);
        // Five whitespace-only entries of different lengths; handleAnswer shows them while
        // suggestions load.
        this.suggestionPlaceholders.add("                         ");
        this.suggestionPlaceholders.add("                               ");
        this.suggestionPlaceholders.add("                ");
        this.suggestionPlaceholders.add("                                  ");
        this.suggestionPlaceholders.add("                      ");
        this.viewBinding.reSuggestQuestion.setLayoutManager(new StaggeredGridLayoutManager());
        this.viewBinding.reSuggestQuestion.setAdapter(this.suggestAdapter);
        this.viewBinding.edInput.addTextChangedListener(new InputLengthWatcher(this));
        this.viewBinding.edInput.setOnEditorActionListener(new EditorActionListener(this));
        this.viewBinding.reMessage.setOnTouchListener(new ChatTouchListener(this));
        // Two layout observers: ViewLayoutOnceListener on the input row and LayoutListener on the
        // root.
        this.viewBinding.llInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewLayoutOnceListener(this));
        this.viewBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));
        // Any stored value other than exactly the default model string selects the other model.
        if (Prefs.getString("model_chat_gpt", "gpt-3.5-turbo").equals("gpt-3.5-turbo")) {
            this.selectGpt35Model();
        } else {
            this.selectGpt4Model();
        }

        // updatePremiumBadge runs here and again after the counter setup, with the one-second
        // DispatchRunnable posted in between.
        this.updatePremiumBadge();
        (new Handler(Looper.getMainLooper())).postDelayed(new DispatchRunnable(this, 1), 1000L);
        // Input counter as current length over the limit; empty text and a limit of 500 would show
        // "0/500".
        this.viewBinding.countInput.setText(this.viewBinding.edInput.getText().toString().length() + "/" + RemoteConfigManager.maxLengthQuestion);
        this.updatePremiumBadge();
        boolean shouldUpdate = false;
        // A remote versionMustUpdate above 150 shows a non-cancelable update dialog whose only
        // button goes to ChatDialogConfirmListener.
        if (RemoteConfigManager.versionMustUpdate > 150) {
            shouldUpdate = true;
        }

        if (shouldUpdate) {
            AlertDialog.Builder updateDialog = new AlertDialog.Builder(this);
            updateDialog.setTitle(this.getString(R.string.update_title));
            updateDialog.setMessage(this.getString(R.string.update_mess));
            updateDialog.setCancelable(false);
            updateDialog.setPositiveButton(this.getString(R.string.update), new ChatDialogConfirmListener(this));
            updateDialog.show();
        }

        // Applies the launch action; any exception inside is swallowed so the screen still opens.
        try {
            this.intentAction = this.getIntent().getIntExtra("KEY_ACTION", 0);
            switch (this.intentAction) {
                // 2 reloads a saved conversation handed over in AppGlobals.pendingConversation.
                case 2:
                    this.loadConversation(AppGlobals.pendingConversation);
                    break;
                // 3 starts a chat with the bot in AppGlobals.pendingBot, showing a cancelable
                // loading dialog while BotChatCreator runs on a worker thread; currentTopic is set
                // even when the bot is null.
                case 3:
                    BotProfile art = AppGlobals.pendingBot;
                    this.currentTopic = art;
                    if (art != null) {
                        this.loadingDialog.dialog.setCancelable(true);
                        this.loadingDialog.dialog.show();
                        ArtApi loader = this.conversationLoader;
                        ChatCallbackHandler callback = new ChatCallbackHandler(this, art);
                        (new Thread(new BotChatCreator(loader, callback, art))).start();
                    }
                    break;
                // 4 prefills the input with KEY_SUGGEST_TEXT.
                case 4:
                    String suggestText = this.getIntent().getStringExtra("KEY_SUGGEST_TEXT");
                    this.viewBinding.edInput.setText(suggestText);
                    break;
                // 5 turns the widget's answer into a one-message conversation of bot type, and a
                // non-empty widget question is handed to MultiActionRunnable 200 ms later; a null
                // question throws at isEmpty and is swallowed by the catch.
                case 5:
                    String widgetAnswer = this.getIntent().getStringExtra("KEY_WIDGET_ANSWER");
                    String question = this.getIntent().getStringExtra("KEY_WIDGET_USER_QUESTION");
                    ChatMessage userMsg = new ChatMessage(false, widgetAnswer);
                    ArrayList<ChatMessage> list = new ArrayList<>();
                    list.add(userMsg);
                    this.loadConversation(new ChatSection(list));
                    if (!question.isEmpty()) {
                        (new Handler(Looper.getMainLooper())).postDelayed(new MultiActionRunnable(this, question, 0), 200L);
                    }
            }
        } catch (Exception e) {
        }

        // Applies the stored speak setting and sets the header for whatever topic the launch
        // action left in place.
        this.toggleSpeakAudio();
        this.updateHeaderAvatar();
        // Shows the shortcut only when overlay permission is granted and pref_show_short_cut,
        // default true, allows it.
        if (OverlayPermissionChecker.isOverlayAllowed(this) && Prefs.getBoolean("pref_show_short_cut", true)) {
            (new ShortcutHelper()).showShortcut(this);
        }

    }

    @Override
    public final void onDestroy() {
        // For launch action 2, a worker thread receives the conversation JSON before teardown.
        if (this.intentAction == 2) {
            JSONObject json = this.conversationJson;
            (new Thread(new j_2(json, 3))).start();
        }

        // SynService is started on every destroy.
        this.startService(new Intent(this, SynService.class));
        // tts is null only if onCreate stopped before creating it.
        if (this.tts != null) {
            this.tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        AppGlobals.appendLog("onPause");
        super.onPause();
        // Speech stops when the screen goes to the background.
        if (this.tts != null && this.tts.isSpeaking()) {
            this.tts.stop();
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 432 together with OverlayPermissionChecker.hasPermission reopens the
        // gallery; other results are ignored.
        if (requestCode == 432 && OverlayPermissionChecker.hasPermission(this)) {
            this.openGallery();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Empty and without a super call, so this overload adds nothing to either bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * Two modes. Non-append adds a new row: it makes sure a history file exists, appends the user
     * flag, content and path_bitmap to messagesJson, saves, and refreshes the list. Append
     * rewrites the last row in place for a reply and starts TypewriterTask on a worker thread with
     * the new message, that row and its holder, which may be null; nothing is written to the
     * history file in this mode. Any exception is only logged as add_message_exception.
     */
    public final void addMessage(ChatMessage message, boolean appendMode) {
        try {
            if (!appendMode) {
                // Creates the file and JSON only while the list is still empty; later calls return
                // false and keep the current file.
                this.startNewConversation();

                // A JSON or write failure is ignored so the row still appears.
                try {
                    JSONObject messageJson = new JSONObject();
                    messageJson.put("user", message.isUser);
                    messageJson.put("content", message.content);
                    messageJson.put("path_bitmap", message.pathBitmap);
                    this.messagesJson.put(messageJson);
                    this.saveHistory();
                } catch (Exception e) {
                }

                if (this.pendingResponseCount == 1) {
                    this.pendingResponseCount = 0;
                    (new Handler(Looper.getMainLooper())).postDelayed(new ScrollResetRunnable(this, 1), 500L);
                }

                // The list is refreshed whole, then scrolled to the end and the greeting updated.
                this.messageAdapter.messages.add(message);
                this.messageAdapter.notifyDataSetChanged();
                this.scrollToEnd();
                this.updateEmptyState();
            } else {
                int lastIndex = this.messageAdapter.getLastPosition();
                ChatMessage lastMsg = this.messageAdapter.messages.get(lastIndex);
                lastMsg.typeMessage = message.typeMessage;
                lastMsg.imageArtList = message.imageArtList;
                // content is emptied here; TypewriterTask receives both the new message and this
                // row.
                lastMsg.content = "";
                lastMsg.action = message.action;
                // The reply row records currentTopic, which loadConversation later reads back to
                // restore the topic.
                lastMsg.topicArt = this.currentTopic;
                ChatAdapter.ChatViewHolder holder = this.getLastMessageViewHolder();
                if (holder != null) {
                    if (lastMsg.typeMessage == ChatMessage.IMAGE) {
                        holder.artImageContainer.setVisibility(View.VISIBLE);
                        holder.contentMessage.setVisibility(View.GONE);
                        // Art width is the screen width minus 60sdp, and height keeps the first
                        // image's aspect ratio with integer math: a 1080 px screen with 60sdp at
                        // 180 px gives 900, and a 1024x768 image gives 900*768/1024 = 675.
                        int targetWidth = (int) ((float) AppGlobals.screenWidth - this.getResources().getDimension(R.dimen._60sdp));
                        // An empty imageArtList or a zero width throws here and ends in the catch
                        // below.
                        int originalWidth = message.imageArtList.get(0).width;
                        int originalHeight = message.imageArtList.get(0).height;
                        int targetHeight = targetWidth * originalHeight / originalWidth;
                        holder.artImage.getLayoutParams().height = targetHeight;
                        holder.artImage.requestLayout();
                        com.bumptech.glide.b_2.b(this).h(this).n(lastMsg.imageArtList.get(0).url).C(holder.artImage);
                    } else {
                        holder.artImageContainer.setVisibility(View.GONE);
                    }
                }

                (new Thread(new TypewriterTask(this, message, lastMsg, holder))).start();
            }
        } catch (Exception e) {
            Analytics.logEvent("add_message_exception");
        }

    }

    /**
     * Replaces the current chat with the given conversation: the chat client's history is rebuilt
     * from its messages, a history file named by the conversation id is written with id, title and
     * messages, and the adapter takes the conversation's own list. The topic is then restored from
     * the first message carrying one, and topicContext is rebuilt from user messages. Null input
     * does nothing.
     */
    public final void loadConversation(ChatSection conversation) {
        if (conversation != null) {
            if (this.messageAdapter != null) {
                try {
                    ChatApi chatClient = this.chatClient;
                    // History is cleared before refilling so the client holds only this
                    // conversation.
                    chatClient.history.clear();

                    for (int i = 0; i < conversation.messageList.size(); ++i) {
                        chatClient.addMessage(conversation.messageList.get(i).isUser, conversation.messageList.get(i).content);
                    }

                    // The file is keyed by conversation id, so reloading the same conversation
                    // reuses the same path.
                    this.historyFile = ConversationFiles.createFile(conversation.id);
                    this.conversationJson = new JSONObject();
                    this.messagesJson = new JSONArray();
                    this.conversationJson.put("id", conversation.id);
                    this.conversationJson.put("title", conversation.title);
                    this.conversationJson.put("message", this.messagesJson);

                    for (int i = 0; i < conversation.messageList.size(); ++i) {
                        JSONObject msgJson = conversation.messageList.get(i).toJson();
                        this.messagesJson.put(msgJson);
                    }

                    // A failure anywhere in this block is ignored and the adapter is still
                    // updated.
                    this.saveHistory();
                } catch (Exception e) {
                }

                this.messageAdapter.messages.clear();
                this.messageAdapter.notifyDataSetChanged();
                // The adapter keeps conversation.messageList itself, not a copy, so later
                // addMessage calls add to that same list.
                this.messageAdapter.messages = conversation.messageList;
                this.messageAdapter.notifyDataSetChanged();
            }

            this.updateEmptyState();
            BotProfile artInfo = null;

            // If no message carries a topic, currentTopic keeps whatever value it had before.
            for (int i = 0; i < this.messageAdapter.messages.size(); ++i) {
                artInfo = this.messageAdapter.messages.get(i).topicArt;
                if (artInfo != null) {
                    this.currentTopic = artInfo;
                    break;
                }
            }

            // Rebuilt only when a topic was found: user lines are joined with leading spaces, so
            // user "a", a bot reply, then user "b" give " a b".
            this.topicContext = "";
            if (artInfo != null) {
                for (int i = 0; i < this.messageAdapter.messages.size(); ++i) {
                    ChatMessage message = this.messageAdapter.messages.get(i);
                    if (message.isUser) {
                        StringBuilder promptBuilder = new StringBuilder();
                        this.topicContext = promptBuilder.append(this.topicContext).append(" ").append(message.content).toString();
                    }
                }

                Log.i("mainActivity", "applyTopicFromConversation: ");
            }

            // The header follows the restored topic, and a follow-up runnable is posted half a
            // second later.
            this.updateHeaderAvatar();
            (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity.g_2(this, 3), 500L);
        }
    }

}

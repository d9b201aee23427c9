/*
 * Builds and drives the home screen. createBinding inflates the layout and checks every required
 * view; setupListeners attaches adapters to the lists and starts background loads; setupViews
 * wires the buttons, may show an invite dialog, checks sign-in and registers a receiver for the
 * "ACTION_SYN" broadcast. Background results come back through callback objects that post work to
 * the main thread with runOnUiThread or a main-looper Handler. Conversation and suggestion actions
 * go through navigator, which the code casts to TopicSelectListener. The receiver registered in
 * setupViews is unregistered in onDestroyView.
 */
package app.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.api.ArtApi;
import app.art.actions.ArtBackgroundTask;
import app.art.actions.ToolbarClickListener;
import app.base.BindingFragment;
import app.binding.HomeBinding;
import app.chat.DriveRepository;
import app.chat.ConversationFiles;
import app.chat.ui.ConversationAdapter;
import app.callbacks.ResultCallback;
import app.executor.TaskDispatcher;
import app.startup.AppGlobals;
import app.startup.RemoteConfigManager;
import app.tasks.TaskRunnable;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ConfirmDialogClickListener;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.InputDialogClickListener;
import app.ui.listeners.LifetimePriceClickListener;
import app.ui.listeners.MultiActionRunnable;
import app.ui.listeners.TopicSelectListener;

import chat.ChatSection;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.screen.invite.NewInvitationActivity;
import com.solvalor.ai.chat.bot.aichat.service.SynService;

import dialogs.DialogCloseListener;

import gallery.FamousArtClickListener;

import app.dialog.HistoryDialog;

import interop.SuccessListenerAdapter;

import java.util.List;
import java.util.Objects;

import features.FeatureGate;

import runnables.ListRunnable;
import runnables.MessageRunnable;

import signin.FailureLogger;

import utils.ClipboardHelper;

import com.solvalor.ai.chat.bot.aichatx.R;

public final class HomeFragment extends BindingFragment<HomeBinding> {
    public static final int ZERO_INDEX = 0;

    /**
     * Request code that onActivityResult matches, together with RESULT_OK, before it parses a
     * Google sign-in result; other codes only reach the superclass.
     */
    public final int signInRequestCode = 1232;

    public HistoryAdapter conversationAdapter;
    public SuggestAdapter suggestAdapter;
    /**
     * Despite the names, famousArtAdapter is bound to reTopicArt and filled through
     * TopicArtCallback, while historyAdapter is bound to reFamousArt; both are created in
     * setupListeners, so they stay null until it runs.
     */
    public TopicArtAdapter famousArtAdapter;
    public TopicArtAdapter historyAdapter;
    public ConversationAdapter.ConversationListener conversationListener;
    public app.chat.ui.SuggestAdapter contentSuggestAdapter;
    public ArtApi topicRepository;
    /**
     * When null, conversation and suggestion taps do nothing beyond analytics; when set, every use
     * casts it to TopicSelectListener, so any other HomeNavigator implementation would throw
     * ClassCastException.
     */
    public HomeNavigator navigator;

    /**
     * Kept together with the context it was registered on, so that onDestroyView unregisters from
     * that same context; both are null when setupViews found no activity, and again after
     * teardown.
     */
    private StateReceiver syncReceiver;
    private Context syncReceiverContext;

    public interface HomeNavigator {
        void onSuggestionSelected(String prompt);

        void onTopicSelected(app.bot.BotProfile profile);
    }

    /**
     * The conversation adapter and repository exist from construction, while the other adapters
     * wait for setupListeners; the listener below is attached to conversationAdapter in
     * setupListeners and also passed to the history sheet in refresh.
     */
    public HomeFragment() {
        this.conversationAdapter = new HistoryAdapter();
        this.topicRepository = new ArtApi();
        this.conversationListener = new ConversationAdapter.ConversationListener() {
            @Override
            public final void onOpen(ChatSection conversation) {
                a.i_2.s(conversation, "conversation");
                Analytics.logEvent("home_conversation_click");
                // A tap opens the conversation only through MainActivity.showAdThen, which
                // receives a MultiActionRunnable carrying the conversation with argument 1; with
                // no navigator the tap is only logged.
                if (HomeFragment.this.navigator != null) {
                    TopicSelectListener topicListener = (TopicSelectListener) HomeFragment.this.navigator;
                    Analytics.logEvent("main_conversation_click");
                    MainActivity mainActivity = topicListener.activity;
                    mainActivity.showAdThen(new MultiActionRunnable(mainActivity, conversation, 1));
                }
            }

            @Override
            public final void onDelete(ChatSection conversation) {
                a.i_2.s(conversation, "conversation");
                Analytics.logEvent("home_conversation_delete_click");
                if (HomeFragment.this.navigator != null) {
                    MainActivity context = ((TopicSelectListener) HomeFragment.this.navigator).activity;
                    View inflate = context.getLayoutInflater().inflate(R.layout.dialog_delete, null, false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(inflate);
                    Dialog dialog = builder.create();
                    dialog.show();

                    View cancel = inflate.findViewById(R.id.cancel);
                    View ok = inflate.findViewById(R.id.ok);

                    // Cancel gets a LifetimePriceClickListener with the dialog and argument 0,
                    // whereas the edit dialog below uses DismissClickListener for the same button.
                    cancel.setOnClickListener(new LifetimePriceClickListener(dialog, 0));

                    ok.setOnClickListener(new ConfirmDialogClickListener(context, dialog, conversation));
                }
            }

            @Override
            public final void onEdit(ChatSection conversation) {
                a.i_2.s(conversation, "conversation");
                Analytics.logEvent("home_conversation_edit_click");
                if (HomeFragment.this.navigator != null) {
                    MainActivity context = ((TopicSelectListener) HomeFragment.this.navigator).activity;
                    View inflate = context.getLayoutInflater().inflate(R.layout.dialog_edit, null, false);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setView(inflate);
                    Dialog dialog = builder.create();
                    dialog.show();

                    EditText editText = (EditText) inflate.findViewById(R.id.edTitle);
                    View cancel = inflate.findViewById(R.id.cancel);
                    View ok = inflate.findViewById(R.id.ok);

                    editText.setText(conversation.title);

                    cancel.setOnClickListener(new DismissClickListener(dialog, 0));

                    ok.setOnClickListener(new InputDialogClickListener(context, dialog, editText, conversation));
                }
            }
        };
    }

    /**
     * Starts the famous-art load on a new thread. TaskDispatcher gets the repository, a
     * FamousArtCallback for this fragment and argument 1, and the callback later posts the list
     * back on the UI thread.
     */
    public static final void loadFamousArt(HomeFragment fragment) {
        ArtApi topicRepository = fragment.topicRepository;
        FamousArtCallback famousCallback = new FamousArtCallback(fragment);
        Objects.requireNonNull(topicRepository);
        new Thread(new TaskDispatcher(topicRepository, famousCallback, 1)).start();
    }

    /**
     * conversations must be non-null. An empty list hides reHistoryHome with INVISIBLE, which
     * keeps its space, and leaves the adapter's previous items in place; a non-empty list replaces
     * adapter.items by reference and then calls adapter.e().
     */
    public static final void showConversations(HomeFragment fragment, List conversations) {
        if (conversations.size() == 0) {
            fragment.getViewBinding().reHistoryHome.setVisibility(View.INVISIBLE);
        } else {
            fragment.getViewBinding().reHistoryHome.setVisibility(View.VISIBLE);
            HistoryAdapter adapter = fragment.conversationAdapter;
            adapter.items = conversations;
            adapter.e();
        }
    }

    @Override
    public final void setupListeners() {
        Analytics.logEvent("home_build_re_conversation");
        this.conversationAdapter.listener = this.conversationListener;
        HomeBinding viewBinding = getViewBinding();
        getContext();
        viewBinding.reHistoryHome.setLayoutManager(new LinearLayoutManager(0));
        getViewBinding().reHistoryHome.setAdapter(this.conversationAdapter);
        loadConversations();
        HomeBinding viewBinding3 = getViewBinding();
        Analytics.logEvent("home_build_re_suggest");
        this.suggestAdapter = new SuggestAdapter();
        // The topic-list listener also receives the binding so it can scroll reTopicSuggest when a
        // topic is chosen.
        SuggestSelectListener suggestListener = new SuggestSelectListener(this, viewBinding3);
        this.suggestAdapter.listener = suggestListener;
        RecyclerView recyclerView = viewBinding3.reTopicSuggest;
        getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(0));
        viewBinding3.reTopicSuggest.setAdapter(this.suggestAdapter);
        HomeBinding viewBinding52 = getViewBinding();
        this.contentSuggestAdapter = new app.chat.ui.SuggestAdapter();
        SuggestClickListener contentClickListener = new SuggestClickListener(this);
        this.contentSuggestAdapter.listener = contentClickListener;
        RecyclerView recyclerView2 = viewBinding52.reSuggest;
        getContext();
        // Only reSuggest gets layout-manager argument 1, where the other three lists get 0, and
        // its nested scrolling is turned off so it does not run its own nested scroll inside the
        // parent.
        recyclerView2.setLayoutManager(new LinearLayoutManager(1));
        viewBinding52.reSuggest.setAdapter(this.contentSuggestAdapter);
        viewBinding52.reSuggest.setNestedScrollingEnabled(false);
        Analytics.logEvent("home_load_suggest");
        FragmentActivity activity = getActivity();
        SuggestCallback suggestCallback = new SuggestCallback(this);
        // SuggestCallback receives the suggestion result; ArtBackgroundTask gets the activity,
        // which is null if the fragment is detached at this point.
        new Thread(new ArtBackgroundTask(activity, suggestCallback, 1)).start();
        HomeBinding viewBinding6 = getViewBinding();
        this.famousArtAdapter = new TopicArtAdapter();
        ArtSelectClickListener artClickListener = new ArtSelectClickListener(this);
        this.famousArtAdapter.listener = artClickListener;
        RecyclerView recyclerView3 = viewBinding6.reTopicArt;
        getContext();
        recyclerView3.setLayoutManager(new LinearLayoutManager(0));
        viewBinding6.reTopicArt.setAdapter(this.famousArtAdapter);
        ArtApi topicRepository2 = this.topicRepository;
        TopicArtCallback topicCallback = new TopicArtCallback(this);
        Objects.requireNonNull(topicRepository2);
        // Objects.requireNonNull throws NullPointerException here if topicRepository was set to
        // null, before any thread is started.
        new Thread(new TaskRunnable(topicRepository2, topicCallback, 2)).start();
        HomeBinding viewBinding7 = getViewBinding();
        this.historyAdapter = new TopicArtAdapter();
        FamousArtClickListener artClickListener2 = new FamousArtClickListener(this);
        this.historyAdapter.listener = artClickListener2;
        RecyclerView recyclerView4 = viewBinding7.reFamousArt;
        getContext();
        recyclerView4.setLayoutManager(new LinearLayoutManager(0));
        viewBinding7.reFamousArt.setAdapter(this.historyAdapter);
        HomeBinding viewBinding8 = getViewBinding();
        boolean isPro = FeatureGate.isPremium();
        // Premium users get INVISIBLE rather than GONE, so the button's space in the layout is
        // kept.
        viewBinding8.goPremium.setVisibility(isPro ? ViewGroup.INVISIBLE : ViewGroup.VISIBLE);

        // Remote config flags can only hide these sections; nothing here makes them visible again
        // if the flags change later.
        if (!RemoteConfigManager.showFamous) {
            getViewBinding().llFamous.setVisibility(View.GONE);
        }

        if (!RemoteConfigManager.showArt) {
            getViewBinding().llTopicArt.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setupViews() {
        HomeBinding viewBinding = getViewBinding();
        viewBinding.setting.setOnClickListener(new HomeMenuClickListener(this, 0));
        viewBinding.setting.setOnLongClickListener(new DebugLongClickListener(this));

        viewBinding.goPremium.setOnClickListener(new PremiumClickListener(this));

        viewBinding.chatNow.setOnClickListener(new ChatNowClickListener(this, 0));
        viewBinding.chat.setOnClickListener(new ChatClickListener(this));
        viewBinding.seeAllHistory.setOnClickListener(new ToolbarClickListener(this, 1));
        viewBinding.loginGoogle.setOnClickListener(new SignInClickListener(this));
        viewBinding.tvLogout.setOnClickListener(new HomeActionClickListener(this, 0));

        // The invite dialog appears on every setupViews run while showInvite is on and the user is
        // not premium, and only if a context is available.
        if (RemoteConfigManager.showInvite && !FeatureGate.isPremium()) {
            Context context = getContext();
            if (context != null) {
                GiftDialogCallback giftAction = new GiftDialogCallback();
                Analytics.logEvent("gift_show");
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_gift_premium, null, false);
                // i always holds the ID currently being looked up, so the exception message names
                // the view that was missing; the dialog is built and shown only after both close
                // and retry are found.
                int i = R.id.close;
                ImageView close = (ImageView) f.b_2.d(inflate, i);
                if (close != null) {
                    i = R.id.retry;
                    TextView retry = (TextView) f.b_2.d(inflate, i);
                    if (retry != null) {
                        builder.setView((RelativeLayout) inflate);
                        Dialog dialog = builder.create();
                        ClipboardHelper.styleDialog(dialog);
                        dialog.show();

                        close.setOnClickListener(new DialogCloseListener(dialog, 1));
                        // Close uses DialogCloseListener with argument 1; retry gets the dialog,
                        // the GiftDialogCallback and argument 1, and that callback's b method
                        // opens the invitation screen.
                        retry.setOnClickListener(new GiftInviteClickListener(dialog, giftAction, 1));
                    } else {
                        String name = inflate.getResources().getResourceName(i);
                        throw new NullPointerException("Missing required view with ID: ".concat(name));
                    }
                } else {
                    String name = inflate.getResources().getResourceName(i);
                    throw new NullPointerException("Missing required view with ID: ".concat(name));
                }
            }
        }

        // Sets the login and info views from the stored account; SignInCallback calls checkSignIn
        // again after a sign-in result.
        checkSignIn();

        Context context = getActivity();
        if (context != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_SYN");
            this.syncReceiver = new StateReceiver(this);
            this.syncReceiverContext = context;
            // The context is stored with the receiver because unregisterReceiver must be called on
            // the same context; if no activity is attached, no receiver is registered and
            // onDestroyView skips unregistering.
            context.registerReceiver(this.syncReceiver, intentFilter);
        }
    }

    @Override
    public void onDestroyView() {
        if (this.syncReceiver != null) {
            this.syncReceiverContext.unregisterReceiver(this.syncReceiver);
            this.syncReceiver = null;
            this.syncReceiverContext = null;
        }
        super.onDestroyView();
    }

    @Override
    public final HomeBinding createBinding(ViewGroup parent) {
        View root = getLayoutInflater().inflate(R.layout.fragment_home, null, false);

        // Each step assigns i before the lookup, so when a check fails, control drops out of the
        // nesting with i equal to that view's ID. For example, if goPremium is missing, i is
        // R.id.goPremium and the exception below names it.
        int i = R.id.chat;
        RelativeLayout chat = (RelativeLayout) f.b_2.d(root, i);
        if (chat != null) {
            i = R.id.chatNow;
            TextView chatNow = (TextView) f.b_2.d(root, i);
            if (chatNow != null) {
                i = R.id.goPremium;
                LottieAnimationView goPremium = (LottieAnimationView) f.b_2.d(root, i);
                if (goPremium != null) {
                    i = R.id.llFamous;
                    LinearLayout llFamous = (LinearLayout) f.b_2.d(root, i);
                    if (llFamous != null) {
                        i = R.id.llInfo;
                        LinearLayout llInfo = (LinearLayout) f.b_2.d(root, i);
                        if (llInfo != null) {
                            i = R.id.llSyning;
                            LinearLayout llSyning = (LinearLayout) f.b_2.d(root, i);
                            if (llSyning != null) {
                                i = R.id.llTopicArt;
                                LinearLayout llTopicArt = (LinearLayout) f.b_2.d(root, i);
                                if (llTopicArt != null) {
                                    i = R.id.loginGoogle;
                                    LinearLayout loginGoogle = (LinearLayout) f.b_2.d(root, i);
                                    if (loginGoogle != null) {
                                        i = R.id.reFamousArt;
                                        RecyclerView reFamousArt = (RecyclerView) f.b_2.d(root, i);
                                        if (reFamousArt != null) {
                                            i = R.id.reHistoryHome;
                                            RecyclerView reHistoryHome = (RecyclerView) f.b_2.d(root, i);
                                            if (reHistoryHome != null) {
                                                i = R.id.reSuggest;
                                                RecyclerView reSuggest = (RecyclerView) f.b_2.d(root, i);
                                                if (reSuggest != null) {
                                                    i = R.id.reTopicArt;
                                                    RecyclerView reTopicArt = (RecyclerView) f.b_2.d(root, i);
                                                    if (reTopicArt != null) {
                                                        i = R.id.reTopicSuggest;
                                                        RecyclerView reTopicSuggest = (RecyclerView) f.b_2.d(root, i);
                                                        if (reTopicSuggest != null) {
                                                            i = R.id.seeAllHistory;
                                                            TextView seeAllHistory = (TextView) f.b_2.d(root, i);
                                                            if (seeAllHistory != null) {
                                                                i = R.id.setting;
                                                                ImageView setting = (ImageView) f.b_2.d(root, i);
                                                                if (setting != null) {
                                                                    i = R.id.tvChat;
                                                                    TextView tvChat = (TextView) f.b_2.d(root, i);
                                                                    if (tvChat != null) {
                                                                        i = R.id.tvLogout;
                                                                        TextView tvLogout = (TextView) f.b_2.d(root, i);
                                                                        if (tvLogout != null) {
                                                                            i = R.id.tvMessageHistory;
                                                                            TextView tvMessageHistory = (TextView) f.b_2.d(root, i);
                                                                            if (tvMessageHistory != null) {
                                                                                i = R.id.tvMessageSyn;
                                                                                TextView tvMessageSyn = (TextView) f.b_2.d(root, i);
                                                                                if (tvMessageSyn != null) {
                                                                                    i = R.id.tvNameUser;
                                                                                    TextView tvNameUser = (TextView) f.b_2.d(root, i);
                                                                                    if (tvNameUser != null) {
                                                                                        // The root must be a LinearLayout for this cast to
                                                                                        // succeed.
                                                                                        return new HomeBinding((LinearLayout)root, chat, chatNow, goPremium, llFamous, llInfo, llSyning, llTopicArt, loginGoogle, reFamousArt, reHistoryHome, reSuggest, reTopicArt, reTopicSuggest, seeAllHistory, setting, tvLogout, tvMessageHistory, tvMessageSyn, tvNameUser);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some required view was missing; the NullPointerException carries the
        // resource name of the ID held in i.
        String name = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Replaces the content-suggestion list with the message list of the topic at suggestIndex.
     * Both adapters are created in setupListeners, which must have run first, and suggestIndex
     * must lie within the topic adapter's items or the lookup throws.
     */
    public final void showSuggestMessage(int suggestIndex) {
        app.chat.ui.SuggestAdapter suggestAdapter = this.contentSuggestAdapter;
        a.i_2.p(suggestAdapter);
        SuggestAdapter topicAdapter = this.suggestAdapter;
        a.i_2.p(topicAdapter);
        // The list is assigned by reference, so the topic item and this adapter share one list.
        suggestAdapter.items = topicAdapter.items.get(suggestIndex).message;
        suggestAdapter.e();
    }

    /**
     * Reads the stored account from i6.n_2 for g0() while holding that storage object's lock, then
     * switches the header between the login button and the account info.
     */
    public final void checkSignIn() {
        i6.n_2 storage = i6.n_2.b(g0());
        GoogleSignInAccount account;
        synchronized (storage) {
            account = storage.b;
        }
        // A stored account also replaces AppGlobals.chatRepository with a new DriveRepository for
        // that account and, when the fragment is attached, starts SynService; both happen on every
        // call that finds an account.
        if (account != null) {
            AppGlobals.chatRepository = new DriveRepository(account);
            Context context = getActivity();
            if (context != null) {
                FragmentActivity fragmentActivity = getActivity();
                context.startService(new Intent(fragmentActivity, SynService.class));
            }

            getViewBinding().loginGoogle.setVisibility(View.GONE);
            getViewBinding().llInfo.setVisibility(View.VISIBLE);
            getViewBinding().tvNameUser.setText(account.A);
        } else {
            // Without an account only the visibility changes; AppGlobals.chatRepository is left as
            // it was.
            getViewBinding().loginGoogle.setVisibility(View.VISIBLE);
            getViewBinding().llInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent data) {
        Status status;
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == this.signInRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                s6.a_2 logger = i6.h.a;
                h6.b_2 result = null;
                // A result object exists only if data carries the status extra or the account
                // extra; when the account extra is present, the status is replaced with Status.B
                // whatever the status extra held.
                if (data.hasExtra("googleSignInStatus") || data.hasExtra("googleSignInAccount")) {
                    GoogleSignInAccount googleSignInAccount = data.getParcelableExtra("googleSignInAccount");
                    Status status2 = data.getParcelableExtra("googleSignInStatus");
                    if (googleSignInAccount != null) {
                        status2 = Status.B;
                    }

                    result = new h6.b_2(googleSignInAccount, status2);
                }

                h8.k_2 task;
                // There are three outcomes. No result leads to Status.D through m1.b_2.c into
                // h8.n_2.d; a result whose status passes d1() and has a non-null account goes to
                // h8.n_2.e with that account; any other result sends its own status down the
                // h8.n_2.d path.
                if (result == null) {
                    status = Status.D;
                    task = h8.n_2.d(m1.b_2.c(status));
                } else {
                    GoogleSignInAccount signedInAccount;
                    if (result.w.d1() && (signedInAccount = result.x) != null) {
                        task = h8.n_2.e(signedInAccount);
                    } else {
                        status = result.w;
                        task = h8.n_2.d(m1.b_2.c(status));
                    }
                }

                // SignInCallback is wrapped in SuccessListenerAdapter and registered with
                // h8.m_2.MAIN_THREAD, while FailureLogger.INSTANCE is registered separately; the
                // cast to h8.o0_2 requires both branches to produce that type.
                SignInCallback signInCallback = new SignInCallback(this);
                SuccessListenerAdapter successListener = new SuccessListenerAdapter(signInCallback);
                h8.o0_2 signInTask = (h8.o0_2) task;
                signInTask.h(h8.m_2.MAIN_THREAD, successListener);
                signInTask.e(FailureLogger.INSTANCE);
            }
        }
    }

    public final void loadConversations() {
        Analytics.logEvent("home_load_conversation");
        // Neither callback touches views directly; each posts its work through a new Handler on
        // the main looper.
        ConversationFiles.loadConversationsAsync(new ResultCallback() {
            @Override
            public final void onError(String e) {
                a.i_2.s(e, "e");
                Log.i("gsaasd", "error: " + e);
                // Errors post a MessageRunnable with the fragment, the message and argument 1;
                // successes log the count under the tag "gsaasd" and post a ListRunnable with the
                // list and argument 1.
                Handler handler = new Handler(Looper.getMainLooper());
                HomeFragment fragment = HomeFragment.this;
                handler.post(new MessageRunnable(fragment, e, 1));
            }

            @Override
            public final void onSuccess(Object obj) {
                List list = (List) obj;
                a.i_2.s(list, "conversations");
                Log.i("gsaasd", "success: " + list.size());
                Handler handler = new Handler(Looper.getMainLooper());
                HomeFragment fragment = HomeFragment.this;
                handler.post(new ListRunnable(fragment, list, 1));
            }
        });
    }

    /**
     * Reloads the conversation strip. When the shared history bottom sheet is currently showing,
     * it is dismissed and shown again through HistoryDialog.shared with this fragment's
     * conversation listener; a hidden or never-created sheet is left alone.
     */
    public final void refresh() {
        loadConversations();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            HistoryDialog.HistoryShower shower = HistoryDialog.shared;
            ConversationAdapter.ConversationListener conversationListener = this.conversationListener;
            a.i_2.s(conversationListener, "onConversationListener");
            BottomSheetDialog dialog = HistoryDialog.sheet;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                shower.showHistory(activity, conversationListener);
            }
        }
    }

    /**
     * Invite action passed to the gift dialog's retry button: b starts NewInvitationActivity when
     * the fragment is still attached and otherwise does nothing, returning zh.m_2.a either way.
     */
    private final class GiftDialogCallback extends mi.i_2 implements li.a_2 {
        GiftDialogCallback() {
            super(0);
        }

        @Override
        public final Object b() {
            FragmentActivity activity = HomeFragment.this.getActivity();
            if (activity != null) {
                NewInvitationActivity.Companion companion = NewInvitationActivity.Companion;
                activity.startActivity(new Intent(activity, NewInvitationActivity.class));
            }
            return zh.m_2.a;
        }
    }
}

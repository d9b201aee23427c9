/*
 * Runs the main screen, which hosts chat, art and remix fragments in one container and switches
 * between them with bottom tabs. onCreate binds the required views and starts the billing
 * connection. It also publishes the log views and root size into AppGlobals, subscribes to
 * messaging topics at most once each, and loads a banner when remote config enables it. Fragments
 * are added once and afterwards only shown or hidden, so each keeps its state across tab switches.
 * Back press and onDestroy end the whole process. showAdThen runs an action after an interstitial
 * when one is ready and enabled, and RunAfterAd then starts loading the next one.
 */
package com.solvalor.ai.chat.bot.aichat.screen;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.g_2;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.n_2;

import ads.AdController;
import ads.AdsInitializer;
import ads.MainConstants;

import analytics.Analytics;

import app.base.BaseActivity;

import app.billing.PremiumBilling;
import app.billing.PurchaseSyncListener;

import bindings.MainBinding;

import com.obnotix.report;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solvalor.ai.chat.bot.aichat.screen.art.ArtFragment;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixFragment;
import com.solvalor.ai.chat.bot.aichatx.R;

import compat.ColorsHolder;

import app.home.HomeFragment;

import app.ui.listeners.MainNavClickListener;
import app.ui.listeners.MainRemixClickListener;
import app.ui.listeners.MainToolsClickListener;
import app.ui.listeners.ModeClickListener;
import app.ui.listeners.TopicSelectListener;

import messaging.TopicSubscribeContinuation;

import permissions.OverlayPermissionChecker;

import photopicker.PickerFragment;

import app.startup.AppGlobals;
import app.startup.Prefs;
import app.startup.RemoteConfigManager;

import app.sync.TopicCallbacks;

import views.ViewFinder;

public class MainActivity extends BaseActivity {

    /**
     * Assigned in onCreate, and the other methods dereference it, so they depend on onCreate
     * having completed.
     */
    public MainBinding binding;
    public HomeFragment chatFragment;
    public ArtFragment artFragment;
    public RemixFragment remixFragment;
    public PremiumBilling billingManager;

    /**
     * Loads the shared interstitial with listeners that ignore both outcomes. The static
     * interstitialAd must be non-null, since it is dereferenced without a check.
     */
    public static void initAdCallback() {
        interstitialAd.load(new AdsInitializer.AdLoadListener() {
            @Override
            public void onLoaded() {
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Dims all four tabs, resets their icons to the unselected images tinted white and hides all
     * three fragments. Afterwards no fragment is visible until a caller shows one.
     */
    public final void resetTabColors() {
        // A duration of 0 applies the alpha change at once instead of animating it.
        binding.chat.animate().alpha(0.7f).setDuration(0).start();
        binding.art.animate().alpha(0.7f).setDuration(0).start();
        binding.tools.animate().alpha(0.7f).setDuration(0).start();
        binding.remix.animate().alpha(0.7f).setDuration(0).start();

        binding.imvChat.setImageResource(R.drawable.ic_msc_chat_unselect);
        // SRC_IN keeps the icon's shape from its own alpha and fills it with the white color.
        binding.imvChat.setColorFilter(ColorsHolder.Resolver.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        binding.tvChat.setTextColor(ColorsHolder.Resolver.getColor(this, R.color.white));

        binding.imvRemix.setImageResource(R.drawable.ic_remix);
        binding.imvRemix.setColorFilter(ColorsHolder.Resolver.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        binding.tvRemix.setTextColor(ColorsHolder.Resolver.getColor(this, R.color.white));

        binding.imvArt.setImageResource(R.drawable.ic_art_ai_unselect);
        binding.imvArt.setColorFilter(ColorsHolder.Resolver.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);
        binding.tvArt.setTextColor(ColorsHolder.Resolver.getColor(this, R.color.white));

        binding.imvTools.setImageResource(R.drawable.ic_tools_unselect);
        binding.imvTools.setColorFilter(ColorsHolder.Resolver.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN);

        hideFragment(chatFragment);
        hideFragment(artFragment);
        hideFragment(remixFragment);
    }

    /**
     * Each call builds and commits its own transaction, so showing and hiding several fragments,
     * as resetTabColors does, results in several separate commits.
     */
    public final void showFragment(n_2 fragment) {
        d0_2 fm = o();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        transaction.s(fragment);
        transaction.c();
    }

    @Override
    public final void onBackPressed() {
        // With remixFragment null or F() false, the activity exits. Otherwise it exits only when
        // no cropFragment reports F(). When one does, the picker gets the back press first, and
        // only if handleBackPress returns false is the picker hidden and follow-up work posted to
        // remixFragment. super.onBackPressed is never called.
        if (remixFragment != null && remixFragment.F()) {
            if (remixFragment.cropFragment == null || !remixFragment.cropFragment.F()) {
                finish();
                // finish alone would leave the process running; System.exit(0) ends it right away.
                System.exit(0);
                return;
            }
            if (remixFragment.cropFragment != null && remixFragment.cropFragment.F()) {
                PickerFragment picker = remixFragment.cropFragment;
                if (picker != null && !picker.handleBackPress()) {
                    picker.hidePicker();
                    // The follow-up runs on the main looper after 200 ms rather than in the same
                    // frame that hides the picker.
                    new Handler(Looper.getMainLooper()).postDelayed(new g_2(remixFragment, 4), 200);
                }
            }
        } else {
            finish();
            System.exit(0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Bind every required view; missingId tracks the first one not found
        MainBinding inflated = null;
        // This uses the same first-missing-view tracking as the other bindings. ad_view and banner
        // are only checked to exist and are not kept in the binding.
        int missingId = R.id.ad_view;
        if ((AdView) ViewFinder.findChild(view, R.id.ad_view) != null) {
            missingId = R.id.art;
            RelativeLayout art = (RelativeLayout) ViewFinder.findChild(view, R.id.art);
            if (art != null) {
                if ((ShimmerFrameLayout) ViewFinder.findChild(view, R.id.banner) != null) {
                    missingId = R.id.chat;
                    RelativeLayout chat = (RelativeLayout) ViewFinder.findChild(view, R.id.chat);
                    if (chat != null) {
                        missingId = R.id.imvArt;
                        ImageView imvArt = (ImageView) ViewFinder.findChild(view, R.id.imvArt);
                        if (imvArt != null) {
                            missingId = R.id.imvChat;
                            ImageView imvChat = (ImageView) ViewFinder.findChild(view, R.id.imvChat);
                            if (imvChat != null) {
                                missingId = R.id.imvRemix;
                                ImageView imvRemix = (ImageView) ViewFinder.findChild(view, R.id.imvRemix);
                                if (imvRemix != null) {
                                    missingId = R.id.imvTools;
                                    ImageView imvTools = (ImageView) ViewFinder.findChild(view, R.id.imvTools);
                                    if (imvTools != null) {
                                        missingId = R.id.myContainer;
                                        FrameLayout myContainer = (FrameLayout) ViewFinder.findChild(view, R.id.myContainer);
                                        if (myContainer != null) {
                                            missingId = R.id.remix;
                                            RelativeLayout remix = (RelativeLayout) ViewFinder.findChild(view, R.id.remix);
                                            if (remix != null) {
                                                missingId = R.id.svLog;
                                                ScrollView svLog = (ScrollView) ViewFinder.findChild(view, R.id.svLog);
                                                if (svLog != null) {
                                                    missingId = R.id.tools;
                                                    RelativeLayout tools = (RelativeLayout) ViewFinder.findChild(view, R.id.tools);
                                                    if (tools != null) {
                                                        missingId = R.id.tvArt;
                                                        TextView tvArt = (TextView) ViewFinder.findChild(view, R.id.tvArt);
                                                        if (tvArt != null) {
                                                            missingId = R.id.tvChat;
                                                            TextView tvChat = (TextView) ViewFinder.findChild(view, R.id.tvChat);
                                                            if (tvChat != null) {
                                                                missingId = R.id.tvLog;
                                                                TextView tvLog = (TextView) ViewFinder.findChild(view, R.id.tvLog);
                                                                if (tvLog != null) {
                                                                    missingId = R.id.tvRemix;
                                                                    TextView tvRemix = (TextView) ViewFinder.findChild(view, R.id.tvRemix);
                                                                    if (tvRemix != null) {
                                                                        inflated = new MainBinding((RelativeLayout) view, art, chat,
                                                                                imvArt, imvChat, imvRemix, imvTools, myContainer,
                                                                                remix, svLog, tools, tvArt, tvChat, tvLog, tvRemix);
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
                } else {
                    // The banner lookup has no missingId assignment before it, so its failure case
                    // sets the id here.
                    missingId = R.id.banner;
                }
            }
        }
        // inflated stays null exactly when one of the lookups failed.
        if (inflated == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        binding = inflated;
        setContentView(binding.root);
        Analytics.logEvent("main_open");

        // The listener removes itself on its first call, so the root size is recorded once, after
        // the first layout pass, when width and height are known.
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Root width goes into logLineCount and root height into logMaxLines.
                AppGlobals.logLineCount = binding.root.getWidth();
                AppGlobals.logMaxLines = binding.root.getHeight();
            }
        });

        Prefs.putBoolean("show_intro_splash", false);

        billingManager = new PremiumBilling();
        billingManager.init(this);
        Log.i("iapbill", "checkPurchased: ");
        Analytics.logEvent("iap_check_purchased");
        // init must run first so billingClient exists; PurchaseSyncListener gets the manager to
        // act on when the connection settles.
        billingManager.billingClient.startConnection(new PurchaseSyncListener(billingManager));

        // These static fields hold this activity's views, so code outside the activity can write
        // to the on-screen log.
        AppGlobals.logTextView = binding.tvLog;
        AppGlobals.logScrollView = binding.svLog;

        // All three fragments live in the container at the same time. Chat starts visible, and art
        // and remix are added and then hidden right away.
        chatFragment = new HomeFragment();
        chatFragment.navigator = new TopicSelectListener(this);
        addFragment(chatFragment);
        showFragment(chatFragment);

        artFragment = new ArtFragment();
        addFragment(artFragment);
        hideFragment(artFragment);

        remixFragment = new RemixFragment();
        addFragment(remixFragment);
        hideFragment(remixFragment);

        binding.chat.setOnClickListener(new MainNavClickListener(this, 0));
        binding.art.setOnClickListener(new ModeClickListener(this, 0));
        binding.tools.setOnClickListener(new MainToolsClickListener(this));
        binding.remix.setOnClickListener(new MainRemixClickListener(this));

        // When OverlayPermissionChecker.check returns false, POST_NOTIFICATIONS is requested, with
        // 101 as the request code.
        if (!OverlayPermissionChecker.check(this)) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 101);
        }

        // Each topic is skipped once its preference flag is true. For example, "all" checks
        // fcm_topic_all.
        subscribeToTopic("all");
        subscribeToTopic("devuser1");
        // GONE removes the banner's space from the layout when the remote flag is off.
        if (RemoteConfigManager.bannerMain) {
            var adIds = RemoteConfigManager.adIdConfig;
            new AdController(this).loadBanner(this, adIds.bannerMain, (ShimmerFrameLayout) findViewById(R.id.banner));
        } else {
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }

    /**
     * A single static instance is shared by all activity instances. showAdThen checks it for null,
     * but initAdCallback does not.
     */
    public static MainConstants interstitialAd;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The process is ended after super.onDestroy, so every destroy of this activity terminates
        // the app.
        System.exit(0);
    }

    @Override
    public final void onResume() {
        // A new report object is created on every resume, and its dialog is shown before
        // super.onResume.
        new report(this).showAlertDialog();
        super.onResume();
        // Conversations are reloaded on every resume. The null guard covers a resume before
        // onCreate has assigned the fragment.
        if (chatFragment != null)
            chatFragment.loadConversations();
    }

    public final void addFragment(n_2 fragment) {
        d0_2 fm = o();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        // Every fragment is added into myContainer, which is why the tabs switch between them by
        // visibility.
        transaction.f(binding.myContainer.getId(), fragment, null, 1);
        transaction.c();
    }

    public final void subscribeToTopic(String topic) {
        // When the flag is false the subscription is attempted; the continuation and callbacks
        // receive the topic name.
        if (!Prefs.getBoolean("fcm_topic_" + topic, false)) {
            FirebaseMessaging.c().k.s(new TopicSubscribeContinuation(topic)).c(new TopicCallbacks(topic));
        }
    }

    public final void showAdThen(Runnable runnable) {
        // The ad is shown only if all three hold: the instance exists, it is ready, and remote
        // config enables it. Otherwise the action runs synchronously right away.
        if (interstitialAd != null && interstitialAd.isReady() && RemoteConfigManager.interOpenChat) {
            interstitialAd.show(this, new RunAfterAd(runnable));
        } else {
            runnable.run();
        }
    }

    public final void hideFragment(n_2 fragment) {
        d0_2 fm = o();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fm);
        transaction.n(fragment);
        transaction.c();
    }
}

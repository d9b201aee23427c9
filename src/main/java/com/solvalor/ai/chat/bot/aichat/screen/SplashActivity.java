/*
 * Runs the startup screen: it inflates and validates the splash layout, prepares ads, initializes
 * app-wide globals and SDKs, then leaves either for the intro panel or for MainActivity. Ad work
 * depends on RemoteConfigManager flags together with FeatureGate.isPremium and
 * ClipboardHelper.isAvailable. With the interSplash flag on, the splash interstitial is loaded
 * with SplashAdCallback; otherwise a DelayedRunnable is posted after one second. proceed chooses
 * the destination from showIntro, which onCreate reads from Prefs. Static holders such as
 * MainActivity.interstitialAd, NativeAdHolder and AppGlobals carry results past this activity.
 */
package com.solvalor.ai.chat.bot.aichat.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;

import app.binding.RelativeSettingsBinding;
import app.binding.SettingsBinding;

import app.startup.AppGlobals;
import app.startup.NativeAdHolder;
import app.startup.NativeLanguage1AdListener;
import app.startup.NativeLanguage2AdListener;
import app.startup.Prefs;
import app.startup.RemoteConfigManager;

import app.ui.listeners.SplashAdCallback;
import app.ui.listeners.SplashContinueListener;

import ads.AdController;
import ads.MainConstants;
import ads.NativeAdLoader;

import utils.ClipboardHelper;

import analytics.Analytics;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;
import com.solvalor.ai.chat.bot.aichatx.R;

import views.ViewFinder;

import tasks.DelayedRunnable;

import features.FeatureGate;

import sdk.SdkInitializer;

import token.TokenFailureListener;
import token.TokenSuccessListener;

public class SplashActivity extends BaseActivity {

    /**
     * Not read within this class.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Wraps the root layout and the included SettingsBinding that proceed and the continue
     * listener work through.
     */
    public RelativeSettingsBinding binding;
    /**
     * Read once in onCreate from the "show_intro_splash" preference; it gates both the native
     * language preload and the branch taken in proceed.
     */
    public boolean showIntro;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are OR-ed into one value: the navigation bar is hidden and, with
        // IMMERSIVE_STICKY, returns only transiently after a swipe.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        View include = ViewFinder.findChildViewById(view, R.id.include);
        // The inner views are all looked up under include, so it is checked on its own before the
        // rest.
        if (include == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.include));
        }
        AdView adView = (AdView) ViewFinder.findChildViewById(include, R.id.ad_view);
        ShimmerFrameLayout shimmerBanner = (ShimmerFrameLayout) ViewFinder.findChildViewById(include, R.id.banner);
        ImageView imvLogo = (ImageView) ViewFinder.findChildViewById(include, R.id.imvLogo);
        LinearLayout llBot = (LinearLayout) ViewFinder.findChildViewById(include, R.id.llBot);
        RelativeLayout llIntro = (RelativeLayout) ViewFinder.findChildViewById(include, R.id.llIntro);
        RelativeLayout llLogo = (RelativeLayout) ViewFinder.findChildViewById(include, R.id.llLogo);
        LinearLayout lltop = (LinearLayout) ViewFinder.findChildViewById(include, R.id.lltop);
        LottieAnimationView lottie1 = (LottieAnimationView) ViewFinder.findChildViewById(include, R.id.lottie1);
        ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(include, R.id.progress);
        TextView tv1 = (TextView) ViewFinder.findChildViewById(include, R.id.tv1);
        TextView tv2 = (TextView) ViewFinder.findChildViewById(include, R.id.tv2);
        TextView tvContinue = (TextView) ViewFinder.findChildViewById(include, R.id.tvContinue);

        // Report the first required view that is missing from the included layout
        int missingId = 0;
        // Resource ids are non-zero, so 0 means every view was found; with several missing, the
        // first in this order is reported.
        if (adView == null) {
            missingId = R.id.ad_view;
        } else if (shimmerBanner == null) {
            missingId = R.id.banner;
        } else if (imvLogo == null) {
            missingId = R.id.imvLogo;
        } else if (llBot == null) {
            missingId = R.id.llBot;
        } else if (llIntro == null) {
            missingId = R.id.llIntro;
        } else if (llLogo == null) {
            missingId = R.id.llLogo;
        } else if (lltop == null) {
            missingId = R.id.lltop;
        } else if (lottie1 == null) {
            missingId = R.id.lottie1;
        } else if (progress == null) {
            missingId = R.id.progress;
        } else if (tv1 == null) {
            missingId = R.id.tv1;
        } else if (tv2 == null) {
            missingId = R.id.tv2;
        } else if (tvContinue == null) {
            missingId = R.id.tvContinue;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: " + include.getResources().getResourceName(missingId));
        }

        // The SettingsBinding keeps only llIntro, llLogo and tvContinue besides its root; the
        // other views are only required to exist.
        SettingsBinding settingsView = new SettingsBinding((RelativeLayout) include, llIntro, llLogo, tvContinue);
        RelativeLayout root = (RelativeLayout) view;
        binding = new RelativeSettingsBinding(root, settingsView);
        setContentView(root);

        Analytics.logEvent("splash_open");
        // Assigns a static field on MainActivity, so the open-chat interstitial object outlives
        // this screen; it is created whatever the interOpenChat flag, while the callback setup
        // runs only when the flag is set.
        MainActivity.interstitialAd = new MainConstants(this, RemoteConfigManager.adIdConfig.interOpenChat);
        if (RemoteConfigManager.interOpenChat) MainActivity.initAdCallback();


        // Defaults to true, so a first launch without the stored preference shows the intro.
        showIntro = Prefs.getBoolean("show_intro_splash", true);

        // All four conditions must hold: intro pending, native language ads enabled remotely, not
        // premium, and ClipboardHelper reporting available.
        if (showIntro && RemoteConfigManager.nativeLanguage && !FeatureGate.isPremium() && ClipboardHelper.isAvailable()) {
            Analytics.logEvent("native_language1");
            // Two separate loaders share the same nativeLanguage ad id, each with its own
            // listener, and are kept in static NativeAdHolder fields rather than locals.
            NativeAdHolder.nativeLanguage1Ad = new NativeAdLoader(ChatbotApplication.appContext, RemoteConfigManager.adIdConfig.nativeLanguage);
            NativeAdHolder.nativeLanguage1Ad.load(new NativeLanguage1AdListener());
            Analytics.logEvent("native_language2");
            NativeAdHolder.nativeLanguage2Ad = new NativeAdLoader(ChatbotApplication.appContext, RemoteConfigManager.adIdConfig.nativeLanguage);
            NativeAdHolder.nativeLanguage2Ad.load(new NativeLanguage2AdListener());
        }

        binding.settingsView.llLogo.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the intro panel's layout space while the logo shows; proceed later makes
        // it visible.
        binding.settingsView.llIntro.setVisibility(View.INVISIBLE);
        binding.settingsView.tvContinue.setOnClickListener(new SplashContinueListener(this));

        Context ctx = getApplicationContext();

        // ctx is already the application context, so this stores that same context.
        AppGlobals.appContext = ctx.getApplicationContext();

        SdkInitializer.initialize(ctx);

        AppGlobals.analytics = FirebaseAnalytics.getInstance(ctx);

        // The ANDROID_ID value is kept in AppGlobals.lastUserId and written to the app log on the
        // next line.
        AppGlobals.lastUserId = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);

        AppGlobals.appendLog("tokenUser: " + AppGlobals.lastUserId);

        final String deviceVersion = Build.VERSION.RELEASE;
        // userId holds the app's private files directory path.
        AppGlobals.userId = ctx.getFilesDir().getAbsolutePath();

        // ClipboardHelper is initialized here, ahead of the isAvailable check in the interstitial
        // condition below.
        ClipboardHelper.init(ctx);

        FirebaseMessaging.c().f().g(TokenSuccessListener.INSTANCE).e(TokenFailureListener.INSTANCE);

        // Exactly one of these paths runs: with the splash interstitial enabled for a non-premium,
        // available user, SplashAdCallback is registered; otherwise a DelayedRunnable is posted on
        // the main looper after 1000 ms.
        if (RemoteConfigManager.interSplash && !FeatureGate.isPremium() && ClipboardHelper.isAvailable()) {
            Analytics.logEvent("load_inter_splash");
            // Stored in this activity's own field, separate from the static
            // MainActivity.interstitialAd set earlier.
            interstitialAd = new MainConstants(this, RemoteConfigManager.adIdConfig.interSplash);
            interstitialAd.load(new SplashAdCallback(this), 30000);
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 2), 1000);
        }

        // R.id.banner is the same shimmer view required above; GONE removes its space when the
        // splash banner is switched off.
        if (RemoteConfigManager.bannerSplash) {
            AdController controller = new AdController(this);
            ShimmerFrameLayout banner = findViewById(R.id.banner);
            controller.loadBanner(this, RemoteConfigManager.adIdConfig.bannerSplash, banner);
        } else {
            findViewById(R.id.banner).setVisibility(View.GONE);
        }
    }

    /**
     * With the intro pending only the intro panel is revealed and the activity stays open;
     * otherwise MainActivity starts and finish removes the splash from the back stack.
     */
    public final void proceed() {
        if (showIntro) {
            binding.settingsView.llIntro.setVisibility(View.VISIBLE);
        } else {
            Analytics.logEvent("r_open_main");
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * The body is empty and super is not called, so the back key does nothing on this screen.
     */
    @Override public final void onBackPressed() {}

    /**
     * Holds the splash interstitial only when the interSplash branch in onCreate creates it;
     * otherwise it stays null.
     */
    public MainConstants interstitialAd;

}

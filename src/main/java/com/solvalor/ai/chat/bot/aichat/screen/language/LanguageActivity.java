/*
 * Shows the language picker and manages the native ads around it. onCreate inflates the layout and
 * checks that each view it needs exists, throwing a NullPointerException that names the missing
 * resource. It then builds the binding, fills the language list and observes the two language ad
 * loaders held in NativeAdHolder. When online, it also creates the onboarding ad loaders that
 * OnboardActivity later observes. onResume reloads one of the two language ads, chosen by type,
 * but only on a return to the screen and only if no ad request was made in the last second.
 */
package com.solvalor.ai.chat.bot.aichat.screen.language;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import binding.ActivityLanguageBinding;
import callbacks.LanguageAd1Observer;
import observers.LanguageAd2Observer;
import language.LanguageSelectListener;
import app.startup.LanguageListHelper;
import app.startup.NativeAdHolder;
import app.startup.NativeOnboard1AdListener;
import app.startup.NativeOnboard2AdListener;
import app.startup.NativeOnboard3AdListener;
import app.startup.NativeOnboard4AdListener;
import app.startup.RemoteConfigManager;
import app.ui.listeners.MultiActionClickListener;

import utils.ClipboardHelper;

import analytics.Analytics;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;
import com.solvalor.ai.chat.bot.aichatx.R;

import ads.AdsInitializer;
import ads.NativeAdLoader;

import views.ViewFinder;

import features.FeatureGate;

public class LanguageActivity extends BaseActivity {

    public ActivityLanguageBinding binding;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Counts onResume calls, so the first resume, which comes right after onCreate, can be told
     * apart from later returns to the screen.
     */
    public int resume = 0;
    public int ads = 0;
    /**
     * Selects the language ad that onResume reloads: 1 reloads the first ad, 2 the second, and any
     * other value, including the default 0, reloads nothing.
     */
    public int type = 0;
    public boolean isForegroundTab = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.logEvent("language_open");
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode with a hidden navigation bar; a swipe from the edge shows the bar
        // only briefly before it hides again.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);

        // Bind the layout views, failing on any required view that is missing
        View root = getLayoutInflater().inflate(R.layout.activity_langauge, null, false);
        ShimmerFrameLayout adPlaceholder = (ShimmerFrameLayout) ViewFinder.findChildViewById(root, R.id.fl_adplaceholder);
        if (adPlaceholder == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.fl_adplaceholder)));
        }
        // The head and llLanguage views are only checked for presence and are not kept in the
        // binding.
        if ((RelativeLayout) ViewFinder.findChildViewById(root, R.id.head) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.head)));
        }
        ImageView doneButton = (ImageView) ViewFinder.findChildViewById(root, R.id.imvDoneLanguage);
        if (doneButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.imvDoneLanguage)));
        }
        if ((RelativeLayout) ViewFinder.findChildViewById(root, R.id.llLanguage) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.llLanguage)));
        }
        // The ad child views below are looked up under this view rather than under root, so each
        // one must sit inside the native ad view.
        View nativeAdRoot = ViewFinder.findChildViewById(root, R.id.native_ad_view);
        if (nativeAdRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.native_ad_view)));
        }
        if ((TextView) ViewFinder.findChildViewById(nativeAdRoot, R.id.ad_advertiser) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(R.id.ad_advertiser)));
        }
        if ((ImageView) ViewFinder.findChildViewById(nativeAdRoot, R.id.ad_app_icon) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(R.id.ad_app_icon)));
        }
        if ((TextView) ViewFinder.findChildViewById(nativeAdRoot, R.id.ad_body) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(R.id.ad_body)));
        }
        if ((TextView) ViewFinder.findChildViewById(nativeAdRoot, R.id.ad_call_to_action) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(R.id.ad_call_to_action)));
        }
        if ((TextView) ViewFinder.findChildViewById(nativeAdRoot, R.id.ad_headline) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(R.id.ad_headline)));
        }
        if ((MediaView) ViewFinder.findChildViewById(nativeAdRoot, R.id.ad_media) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(R.id.ad_media)));
        }
        if ((TextView) ViewFinder.findChildViewById(nativeAdRoot, R.id.ad_price) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(R.id.ad_price)));
        }
        if ((RatingBar) ViewFinder.findChildViewById(nativeAdRoot, R.id.ad_stars) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(R.id.ad_stars)));
        }
        if ((TextView) ViewFinder.findChildViewById(nativeAdRoot, R.id.ad_store) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(R.id.ad_store)));
        }
        if ((LinearLayout) ViewFinder.findChildViewById(nativeAdRoot, R.id.contentNative) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(nativeAdRoot.getResources().getResourceName(R.id.contentNative)));
        }
        // The cast throws ClassCastException if the layout declares native_ad_view as anything
        // other than a NativeAdView.
        NativeAdView nativeAdView = (NativeAdView) nativeAdRoot;
        RecyclerView languageList = (RecyclerView) ViewFinder.findChildViewById(root, R.id.reLanguage);
        if (languageList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.reLanguage)));
        }
        // With a null parent and attach set to false, inflate returns the layout's own root, so
        // the layout's top element must be a RelativeLayout.
        RelativeLayout rootLayout = (RelativeLayout) root;
        // The binding keeps only the root, the ad placeholder, the done button and the language
        // list; the other views checked above are not stored.
        binding = new ActivityLanguageBinding(rootLayout, adPlaceholder, doneButton, languageList);
        setContentView(rootLayout);

        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(1));

        // Selection events from the list go to a LanguageSelectListener that holds this activity.
        LanguageListHelper.setupLanguageList(binding.rvLanguage, new LanguageSelectListener(this));

        // Any exception here is swallowed, so the screen still opens. For example, if either
        // language loader in NativeAdHolder is null, observe throws and the observer registrations
        // are skipped, but a placeholder hide already done above remains.
        try {
            // The placeholder is hidden when the remote flag is off or the user is premium, but
            // the load-state observers below are registered in both cases.
            if (!RemoteConfigManager.nativeLanguage || FeatureGate.isPremium()) {
                binding.flAdplaceholder.setVisibility(View.GONE);
            }
            NativeAdHolder.nativeLanguage1Ad.loadState.observe(this, new LanguageAd1Observer(this, 3));
            NativeAdHolder.nativeLanguage2Ad.loadState.observe(this, new LanguageAd2Observer(this));
        } catch (Exception e) {
        }
        // Preload the onboarding native ads
        if (RemoteConfigManager.nativeOnboard && ClipboardHelper.isNetworkConnected()) {
            // The first onboarding loader is created whenever the flag is on and the device is
            // online. The other three are created only when uiOnboard is 1, the same mode in which
            // OnboardActivity observes all four.
            Analytics.logEvent("native_onboard1");
            // The loaders are given the application context rather than this activity, so they can
            // outlive this screen and be picked up by OnboardActivity through NativeAdHolder. All
            // four use the same ad unit id.
            NativeAdHolder.nativeOnboard1Ad = new NativeAdLoader(ChatbotApplication.appContext, RemoteConfigManager.adIdConfig.nativeOnboard);
            NativeAdHolder.nativeOnboard1Ad.setListener(new NativeOnboard1AdListener());
            if (RemoteConfigManager.uiOnboard == 1) {
                Analytics.logEvent("native_onboard2");
                NativeAdHolder.nativeOnboard2Ad = new NativeAdLoader(ChatbotApplication.appContext, RemoteConfigManager.adIdConfig.nativeOnboard);
                NativeAdHolder.nativeOnboard2Ad.setListener(new NativeOnboard2AdListener());
                Analytics.logEvent("native_onboard3");
                NativeAdHolder.nativeOnboard3Ad = new NativeAdLoader(ChatbotApplication.appContext, RemoteConfigManager.adIdConfig.nativeOnboard);
                NativeAdHolder.nativeOnboard3Ad.setListener(new NativeOnboard3AdListener());
                Analytics.logEvent("native_onboard4");
                NativeAdHolder.nativeOnboard4Ad = new NativeAdLoader(ChatbotApplication.appContext, RemoteConfigManager.adIdConfig.nativeOnboard);
                NativeAdHolder.nativeOnboard4Ad.setListener(new NativeOnboard4AdListener());
            }
        }
        binding.imvDoneLanguage.setOnClickListener(new MultiActionClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        resume++;
        // The first resume returns here because onCreate has just set up the ads. For example, the
        // screen opens with resume at 1 and returns; after coming back from another app, resume is
        // 2 and the reload check runs.
        if (resume <= 1) {
            return;
        }

        // Throttles reloads against the last ad request. If that request was 800 ms ago, the
        // method returns; at 1500 ms it reloads. A gap of exactly 1000 ms also returns, because
        // the test is inclusive.
        if (System.currentTimeMillis() - AdsInitializer.lastRequestTime <= 1000L)
            return;

        switch (type) {
            case 1:
                NativeAdHolder.nativeLanguage1Ad.load();
                return;
            case 2:
                NativeAdHolder.nativeLanguage2Ad.load();
                return;
        }
    }
}

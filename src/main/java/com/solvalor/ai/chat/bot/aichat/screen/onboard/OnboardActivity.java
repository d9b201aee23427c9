/*
 * Runs a four-page onboarding flow in a ViewPager2 with swiping turned off, so pages change only
 * through the button listeners and the page-change callback. It attaches a dot indicator to the
 * pager and chooses between the continue layout and the ads layout from
 * RemoteConfigManager.uiOnboard. It then observes the onboarding ad loaders that LanguageActivity
 * placed in NativeAdHolder: all four per-page loaders in mode 1, or only the first loader
 * otherwise. showCurrentAd picks the loader that matches currentPage and shows it in the shared
 * placeholder, and openMain moves on to MainActivity.
 */
package com.solvalor.ai.chat.bot.aichat.screen.onboard;

import app.onboard.OnboardPage1Fragment;
import app.onboard.OnboardPage2Fragment;
import app.onboard.OnboardPage3Fragment;
import app.onboard.OnboardPage4Fragment;
import onboardui.FirstAdObserver;
import onboardui.FourthAdObserver;
import onboardui.OnboardPageChangeCallback;
import onboardui.OnboardPageHost;
import onboardui.OnboardPagerAdapter;
import onboardui.SecondAdObserver;
import onboardui.SingleAdObserver;
import onboardui.ThirdAdObserver;
import app.base.BaseActivity;
import app.ui.listeners.ClickListenerRA;
import app.ui.listeners.ActionClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import analytics.Analytics;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import ads.NativeAdLoader;

import it.xabaras.android.viewpagerindicator.widget.ViewPagerIndicator2;

import java.util.ArrayList;

import app.startup.NativeAdHolder;
import app.startup.RemoteConfigManager;

import pager.IndicatorObserver;

import features.FeatureGate;

/**
 * OnboardActivity
 * <p>
 * This screen introduces the app to first-time users
 * with a simple onboarding flow of four pages,
 * moved through with buttons.
 * <p>
 * Ads:
 * - Native ads
 * - Controlled by Remote Config
 */
public class OnboardActivity extends BaseActivity {
    /**
     * User swiping on this pager is disabled in onCreate, so every page change comes from code.
     */
    public ViewPager2 pager;

    /**
     * Page Indicator
     */
    public ViewPagerIndicator2 dotsIndicator;

    /**
     * Native ad placeholder
     */
    public ShimmerFrameLayout adPlaceholder;

    /**
     * Shown or hidden depending on the onboarding UI type
     */
    public View continueLayout, adsLayout;

    /**
     * Next button text
     */
    public TextView nextText;

    /**
     * Next page
     */
    public View nextLayout;

    /**
     * Current index page
     */
    public int currentPage = 0;

    /**
     * List fragment onboard
     */
    public ArrayList pages;

    /**
     * Adapter pager
     */
    public OnboardPagerAdapter adapter;

    /**
     * Native ad for page onboard 1.
     */
    public NativeAdLoader firstAd;

    /**
     * Native ad for second onboarding page.
     */
    public NativeAdLoader secondAd;

    /**
     * Native ad for third onboarding page.
     */
    public NativeAdLoader thirdAd;

    /**
     * Native ad for fourth onboarding page.
     */
    public NativeAdLoader fourthAd;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboard);

        //log Event
        Analytics.logEvent("onboard_open");

        // ---------- Screen view ----------

        pager = findViewById(R.id.onboardPager);
        dotsIndicator = findViewById(R.id.dots_indicator);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        continueLayout = findViewById(R.id.rlContinue);
        nextText = findViewById(R.id.tvNext);
        adsLayout = findViewById(R.id.llAds);
        nextLayout = findViewById(R.id.rlNext);

        nextText.setOnClickListener(new ActionClickListener(this,1));
        continueLayout.setOnClickListener(new ClickListenerRA(this,3));
        // ---------- Create fragments ----------
        OnboardPageHost host = new OnboardPageHost(OnboardActivity.this);
        // The order in which pages are added fixes their indexes 0 to 3, which showCurrentAd maps
        // to firstAd through fourthAd.
        pages = new ArrayList<>();
        pages.add(new OnboardPage1Fragment(host));
        pages.add(new OnboardPage2Fragment(host));
        pages.add(new OnboardPage3Fragment(host));
        pages.add(new OnboardPage4Fragment(host));
        // ---------- Adapter ----------
        adapter = new OnboardPagerAdapter(this);
        // The data is set before setAdapter, so the indicator block below finds an adapter already
        // in place; without one it would throw IllegalStateException.
        adapter.data = pages;
        adapter.notifyDataSetChanged();
        pager.setAdapter(adapter);

        // Attach the page indicator to the pager
        ViewPagerIndicator2 indicator = dotsIndicator;
        ViewPager2 indicatorPager = pager;
        if (indicatorPager != null) {
            if (indicatorPager.getAdapter() == null) {
                throw new IllegalStateException("ViewPager has no adapter set.");
            }
            try {
                indicator.w = indicatorPager;
                indicatorPager.registerOnPageChangeCallback(indicator.C);
                ViewPager2 attachedPager = indicator.w;
                if (attachedPager != null) {
                    RecyclerView.Adapter pagerAdapter = attachedPager.getAdapter();
                    if (pagerAdapter != null) {
                        // Registers an observer on the pager's adapter so later data changes are
                        // passed on to the indicator.
                        pagerAdapter.registerAdapterDataObserver(new IndicatorObserver(indicator));
                    }
                }
                ViewPager2 currentPager = indicator.w;
                if (currentPager != null) {
                    // ViewPager2 reports a vertical orientation as 1, so a vertical pager sets the
                    // indicator to 1 and any other orientation sets it to 0.
                    indicator.setOrientation(currentPager.getOrientation() == 1 ? 1 : 0);
                    indicator.a();
                }
            } catch (Exception e) {
                // Indicator setup failures are only logged, so onboarding continues without
                // working dots instead of crashing.
                Log.e("ViewPagerIndicator2", indicator.b(e));
            }
        }
        pager.setUserInputEnabled(false);
        pager.registerOnPageChangeCallback(new OnboardPageChangeCallback(this,pages));

        try
        {
            // A uiOnboard of 1 shows the ads layout; any other value, including 0, shows the
            // continue layout instead.
            if (RemoteConfigManager.uiOnboard == 1) {
                continueLayout.setVisibility(View.GONE);
                adsLayout.setVisibility(View.VISIBLE);
            } else {
                continueLayout.setVisibility(View.VISIBLE);
                adsLayout.setVisibility(View.GONE);
            }
            // The try swallows any exception here. If one observed loader in NativeAdHolder is
            // null, observe throws and the observers after it are not registered.
            if (RemoteConfigManager.nativeOnboard) {
                if (RemoteConfigManager.uiOnboard == 1) {
                    NativeAdHolder.nativeOnboard1Ad.loadState.observe(this, new FirstAdObserver(this));
                    NativeAdHolder.nativeOnboard2Ad.loadState.observe(this, new SecondAdObserver(this));
                    NativeAdHolder.nativeOnboard3Ad.loadState.observe(this, new ThirdAdObserver(this));
                    NativeAdHolder.nativeOnboard4Ad.loadState.observe(this, new FourthAdObserver(this));
                } else {
                    NativeAdHolder.nativeOnboard1Ad.loadState.observe(this, new SingleAdObserver(this));
                }
            } else {
                adPlaceholder.setVisibility(View.GONE);
            }
        } catch (Exception e) { }
    }

    /**
     * Show ad
     */
    public final void showAd(NativeAdLoader loader) {
        // Nothing is shown unless the loader is ready, the remote flag is on and the user is not
        // premium; otherwise the placeholder is left as it is.
        if (loader.isReady() && RemoteConfigManager.nativeOnboard && !FeatureGate.isPremium()) {
            loader.show(adPlaceholder);
        }
    }

    /**
     * Maps currentPage 0 to 3 onto the four page loaders; any other page, or a loader field that
     * is null, shows nothing. For example, currentPage 2 picks thirdAd, which is shown only if it
     * reports ready.
     */
    public static void showCurrentAd(OnboardActivity onboardActivity) {
        NativeAdLoader loader = null;
        if (onboardActivity.currentPage == 0) {
            loader = onboardActivity.firstAd;
        } else if (onboardActivity.currentPage == 1) {
            loader = onboardActivity.secondAd;
        } else if (onboardActivity.currentPage == 2) {
            loader = onboardActivity.thirdAd;
        } else if (onboardActivity.currentPage == 3) {
            loader = onboardActivity.fourthAd;
        }
        if (loader != null && loader.isReady())
            onboardActivity.showAd(loader);
    }

    /**
     * Open home screen and close onboarding.
     */
    public final void openMain() {
        //log Event
        Analytics.logEvent("onboard_c_open_main");
        // Finishing this activity after starting MainActivity keeps onboarding out of the back
        // stack, so Back from the home screen does not return here.
        startActivity(new Intent(OnboardActivity.this, MainActivity.class));
        finish();
    }
}

package onboardui;

import androidx.viewpager2.widget.ViewPager2;

import app.onboard.ViewBindingFragment;
import com.solvalor.ai.chat.bot.aichat.screen.onboard.OnboardActivity;

import java.util.ArrayList;

/**
 * On each page change: records the page, shows that page's ad and starts its animations (once
 * its views exist).
 */
public final class OnboardPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final OnboardActivity activity;
    public final ArrayList pages;

    public OnboardPageChangeCallback(OnboardActivity activity, ArrayList pages) {
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.currentPage = position;
        OnboardActivity.showCurrentAd(activity);
        ViewBindingFragment page = (ViewBindingFragment) pages.get(position);
        if (page.viewBinding != null) {
            page.startAnimations();
        }
    }
}

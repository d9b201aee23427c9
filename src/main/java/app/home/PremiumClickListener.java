/*
 * Opens PremiumActivity from the home fragment after logging home_c_premium. Unlike the other home
 * buttons it needs no navigator, since the fragment starts the activity itself.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import analytics.Analytics;
import lang.ParameterChecks;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;

public final class PremiumClickListener implements View.OnClickListener{
    public final HomeFragment fragment;

    public PremiumClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        ParameterChecks.checkParameter(fragment, "this$0");
        Analytics.logEvent("home_c_premium");
        fragment.startActivity(new Intent(fragment.j(), PremiumActivity.class));
    }
}

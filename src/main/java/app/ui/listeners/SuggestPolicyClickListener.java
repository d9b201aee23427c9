/*
 * Mode 0 opens the suggestion panel in ChatActivity, mode 1 opens an external channel from
 * SettingActivity, and any other mode selects the third script option in CaptureService. In mode 0
 * a SuggestFragment is created and added to fragmentContainer once, then reused through
 * activeFragment. Each click shows the panel again, slides the container up over animDuration,
 * hides the input bar and passes in the current topic, reloading suggestions only when the topic
 * name changed.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting.SettingActivity;
import com.solvalor.ai.chat.bot.aichat.service.CaptureService;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.util.Objects;

import analytics.Analytics;
import app.bot.BotProfile;
import app.suggest.SuggestFragment;

public final class SuggestPolicyClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final android.content.ContextWrapper target;

    public SuggestPolicyClickListener(android.content.ContextWrapper contextWrapper, int mode) {
        this.mode = mode;
        this.target = contextWrapper;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0: {
                ChatActivity this_apply = (ChatActivity) this.target;
                Objects.requireNonNull(this_apply);
                Analytics.logEvent("c_suggest");
                // Create and attach the suggestion fragment on first use
                if (this_apply.activeFragment == null) {
                    // The new fragment is stored in activeFragment and given a
                    // SuggestionTemplateListener before the transaction is built, so later clicks
                    // skip this block and reuse it.
                    SuggestFragment suggestFragment = new SuggestFragment();
                    this_apply.activeFragment = suggestFragment;
                    suggestFragment.listener = new SuggestionTemplateListener(this_apply);
                    androidx.fragment.app.d0_2 o = this_apply.o();
                    androidx.fragment.app.a_2 aVar = new androidx.fragment.app.a_2(o);
                    aVar.f(R.id.fragmentContainer, suggestFragment, null, 1);
                    aVar.c();
                }
                this_apply.hideKeyboard();
                // Both translations are reset to 0 with no animation, so the container starts from
                // its resting position.
                this_apply.viewBinding.fragmentContainer.animate().translationX(0.0f).setDuration(0L).start();
                this_apply.viewBinding.fragmentContainer.animate().translationY(0.0f).setDuration(0L).start();
                SuggestFragment fragment2 = this_apply.activeFragment;
                // The panel is only shown while the activity is alive and the fragment exists. An
                // exception from the show transaction is swallowed, and the slide below still
                // runs.
                if (!this_apply.isFinishing() && !this_apply.isDestroyed()) {
                    if (fragment2 != null && !this_apply.o().D) {
                        // 0 is View.VISIBLE.
                        this_apply.viewBinding.fragmentContainer.setVisibility(0);
                        this_apply.viewBinding.fragmentContainer.animate().translationX(0.0f).setDuration(0L).start();
                        this_apply.viewBinding.fragmentContainer.animate().translationY(0.0f).setDuration(0L).start();
                        try {
                            androidx.fragment.app.d0_2 o2 = this_apply.o();
                            androidx.fragment.app.a_2 aVar2 = new androidx.fragment.app.a_2(o2);
                            aVar2.s(fragment2);
                            aVar2.d();
                        } catch (Exception unused) {
                        }
                    }
                }
                // Slide the panel up from the bottom of the container
                this_apply.viewBinding.fragmentContainer.animate().translationY(this_apply.container.getHeight()).setDuration(0L).start();
                // translationY first jumps to the container height with no animation, then
                // animates back to 0 over animDuration; for example, a 1200 px container rises
                // 1200 px into place.
                this_apply.viewBinding.fragmentContainer.animate().translationY(0.0f).setDuration(this_apply.animDuration).start();
                // 4 is View.INVISIBLE, so the input bar is hidden but keeps its space in the
                // layout.
                this_apply.viewBinding.llInput.setVisibility(4);
                SuggestFragment suggestFragment3 = this_apply.activeFragment;
                BotProfile botProfile = this_apply.currentTopic;
                String str = suggestFragment3.title;
                // A null currentTopic is compared and stored as the string "null". For example, a
                // title "Coding" with no topic gives z true and the title becomes "null".
                String str2 = botProfile == null ? "null" : botProfile.name;
                boolean z = !str.equals(botProfile == null ? "null" : botProfile.name);
                suggestFragment3.title = str2;
                suggestFragment3.bot = botProfile;
                // Suggestions reload only when the name changed and pagerAdapter exists. For
                // example, a title "Coding" with a topic named "Coding" leaves z false and skips
                // loading, but bot is still replaced.
                if (z && suggestFragment3.pagerAdapter != null) {
                    suggestFragment3.loadSuggestions();
                    return;
                }
                return;
            }
            case 1: {
                SettingActivity this_apply2 = (SettingActivity) this.target;
                String[] strArr = SettingActivity.supportEmails;
                Objects.requireNonNull(this_apply2);
                Analytics.logEvent("setting_click_policy");
                try {
                    this_apply2.startActivity(new android.content.Intent("android.intent.action.VIEW", android.net.Uri.parse("https://t.me/examplechannel")));
                    return;
                } catch (Exception unused2) {
                    // If starting the VIEW intent throws, for instance because no app can handle
                    // it, a short toast with the error string is shown instead.
                    Toast.makeText(this_apply2, this_apply2.getString(R.string.error), 0).show();
                    return;
                }
            }
            default: {
                CaptureService this_apply3 = (CaptureService) this.target;
                Objects.requireNonNull(this_apply3);
                Analytics.logEvent("cap_devanagari");
                this_apply3.selectScriptOption3();
                return;
            }
        }
    }
}

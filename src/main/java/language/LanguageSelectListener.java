package language;

import analytics.Analytics;
import app.auth.f_2;
import app.startup.Prefs;
import com.solvalor.ai.chat.bot.aichat.screen.language.LanguageActivity;

/**
 * On the first-run language screen, stores the tapped language as the app language; the next
 * screens open in it.
 */
public final class LanguageSelectListener implements LanguageAdapter.OnLanguageSelected {
    public final LanguageActivity activity;

    public LanguageSelectListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLanguageSelected(f_2 language) {
        Analytics.logEvent("language_select_" + language.b);
        Prefs.putString("default_language_app", language.b);
    }
}

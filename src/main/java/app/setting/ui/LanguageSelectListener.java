package app.setting.ui;

import app.auth.f_2;
import language.LanguageAdapter;
import app.startup.Prefs;

public final class LanguageSelectListener implements LanguageAdapter.OnLanguageSelected {
    @Override
    public final void onLanguageSelected(f_2 authResult) {
        // The chosen language code is stored; Main restarts in it once OK is pressed.
        Prefs.putString("default_language_app", authResult.b);
    }
}

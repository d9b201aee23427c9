package app.setting.ui;

import app.auth.AuthResult;
import app.language.LanguageAdapter;
import app.startup.Prefs;

public final class LanguageSelectListener implements LanguageAdapter.LanguageSelectCallback {
    @Override
    public final void onLanguageSelected(AuthResult authResult) {
        // The cast requires value to be a String, otherwise ClassCastException.
        Prefs.putString("default_language_app", (String) authResult.value);
    }
}

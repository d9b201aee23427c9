/*
 * Fills a RecyclerView with a fixed list of thirteen languages. It marks the entry whose b equals
 * the value stored under default_language_app, attaches the caller's selection listener, and sets
 * the adapter on the list.
 */
package app.startup;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.f_2;
import language.LanguageAdapter;

public final class LanguageListHelper {
    public static void setupLanguageList(RecyclerView recyclerView, LanguageAdapter.OnLanguageSelected onLanguageSelected) {
        final f_2[] languages = new f_2[]{
                new f_2("Deutsch", "de", "DE"),
                new f_2("Indonesia", "in", "ID"),
                new f_2("English", "en", "US"),
                new f_2("Português", "pt", "BR"),
                new f_2("Français", "fr", "FR"),
                new f_2("Bahasa Melayu", "ms", "MY"),
                new f_2("Tiếng Việt", "vi", "VN"),
                new f_2("हिंदी", "hi", "IN"),
                new f_2("日本語", "ja", "JP"),
                new f_2("한국어", "ko", "KR"),
                new f_2("ไทย", "th", "TH"),
                new f_2("عربي", "ar", "AR"),
                new f_2("اردو", "ur", "PK")
        };
        final LanguageAdapter adapter = new LanguageAdapter();
        adapter.items = languages;
        // Preselect the language that is currently stored as the app language.
        for (int i = 0; i < languages.length; i++) {
            f_2 lang = languages[i];
            // The preference is read again on every pass. If nothing matches, selectedPosition
            // keeps whatever value the adapter started with.
            String currentLang = Prefs.getString("default_language_app", "");
            // The loop does not break, so if two entries shared the stored value, the later index
            // would be the one selected.
            if (currentLang.equals(lang.b)) {
                adapter.selectedPosition = i;
            }
        }
        // adapter.e() runs after items and the selection are set, and before the listener is
        // assigned and the adapter is attached.
        adapter.e();
        adapter.listener = onLanguageSelected;
        recyclerView.setAdapter(adapter);
    }
}

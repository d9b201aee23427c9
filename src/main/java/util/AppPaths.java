package util;

import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;

/**
 * The app's folders.
 */
public final class AppPaths {
    /** The app's cache folder, for files that are only needed for a moment. */
    public static final String CACHE_DIR = ChatbotApplication.appContext.getCacheDir().getAbsolutePath();

    private AppPaths() {
    }
}

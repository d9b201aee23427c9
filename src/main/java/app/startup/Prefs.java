/*
 * Static helpers over the "config" SharedPreferences file, which each read and write opens by name
 * through the application context in private mode 0.
 */
package app.startup;

import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;

public final class Prefs {
   /**
    * commit writes synchronously on the calling thread, and its boolean result is dropped;
    * ChatbotApplication.appContext must be set before any call.
    */
   public static void putBoolean(String key, boolean value) {
      ChatbotApplication.appContext.getSharedPreferences("config", 0).edit().putBoolean(key, value).commit();
   }

   public static void putInt(String key, int value) {
      ChatbotApplication.appContext.getSharedPreferences("config", 0).edit().putInt(key, value).commit();
   }

   public static void putString(String key, String value) {
      ChatbotApplication.appContext.getSharedPreferences("config", 0).edit().putString(key, value).commit();
   }

   /**
    * Each getter returns defValue when the key is absent.
    */
   public static boolean getBoolean(String key, boolean defValue) {
      return ChatbotApplication.appContext.getSharedPreferences("config", 0).getBoolean(key, defValue);
   }

   public static int getInt(String key, int defValue) {
      return ChatbotApplication.appContext.getSharedPreferences("config", 0).getInt(key, defValue);
   }

   public static String getString(String key, String defValue) {
      return ChatbotApplication.appContext.getSharedPreferences("config", 0).getString(key, defValue);
   }

   /**
    * Both path getters return an empty string when nothing has been stored.
    */
   public static String getPathMscChatAi() {
      return getString("KEY_PATH_MSC_CHAT_AI", "");
   }

   public static String getPathMscAvt() {
      return getString("KEY_PATH_MSC_AVT", "");
   }
}

package app.api;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.bot.BotProfile;
import app.callbacks.ResultCallback;
import app.startup.Prefs;

/**
 * The art API's bots: Home's topic bots are fetched from the art host, and bot entries (also the
 * famous people in assets) are read into BotProfile.
 */
public final class ArtApi {
    public static final String TOPIC_ART_URL = "https://api.artgen.example/topic_art";

    /** Reads one bot entry: ids, name, avatar and cover URLs, header and its popular questions. */
    public final BotProfile parseBot(JSONObject json) {
        BotProfile bot = new BotProfile();
        bot.idBotChat = json.optString("idBotChat");
        bot.id = json.optString("id");
        bot.name = json.optString("name");
        bot.urlAvt = json.optString("urlAvt");
        bot.urlCover = json.optString("urlCover");
        bot.header = json.optString("header");
        bot.popularMessages = new ArrayList<>();
        JSONArray messages = json.optJSONArray("popularMessages");
        if (messages != null) {
            for (int i = 0; i < messages.length(); i++) {
                bot.popularMessages.add(messages.optString(i));
            }
        }
        return bot;
    }

    /**
     * Fetches the topic bots in the app language (GET topic_art?lang=..., a JSON array of bot
     * entries) and hands them to the callback; any failure goes to onError.
     */
    public final void getTopicArt(ResultCallback callback) {
        try {
            String language = Prefs.getString("default_language_app", Resources.getSystem().getConfiguration().locale.getLanguage());
            HttpURLConnection connection = (HttpURLConnection) new URL(TOPIC_ART_URL + "?lang=" + language).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                callback.onError("topic art: HTTP " + code);
                return;
            }
            JSONArray array = new JSONArray(read(connection.getInputStream()));
            List<BotProfile> bots = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                bots.add(parseBot(array.getJSONObject(i)));
            }
            callback.onSuccess(bots);
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}

package app.api;

import android.content.res.Resources;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.syrovio.ArtGenerator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bot.BotProfile;
import app.callbacks.ResultCallback;
import app.startup.AppGlobals;
import app.startup.Prefs;
import app.storage.TextFiles;
import chat.ChatMessage;
import chat.ImageInfo;
import umagic.ai.aiart.retrofit.TokenUtils;

/**
 * The bots' side: bot profiles (the famous people in assets famous/<id>/<lang>.txt, Home's topic
 * bots from the art host) and a bot chat's answers, which are pictures drawn by the art API from
 * what was asked in the chat.
 */
public final class ArtApi {
    public static final String TOPIC_ART_URL = "https://api.artgen.example/topic_art";

    /** A bot profile from its JSON: idBotChat, id, name, urlAvt, urlCover, header, popularMessages. */
    public final BotProfile parseBot(JSONObject json) throws JSONException {
        BotProfile bot = new BotProfile();
        bot.idBotChat = json.optString("idBotChat");
        bot.id = json.getString("id");
        bot.name = json.optString("name");
        bot.urlAvt = json.optString("urlAvt");
        bot.urlCover = json.optString("urlCover");
        bot.header = json.optString("header");
        bot.popularMessages = new ArrayList<>();
        JSONArray messages = json.optJSONArray("popularMessages");
        if (messages != null) {
            for (int i = 0; i < messages.length(); i++) {
                bot.popularMessages.add(messages.getString(i));
            }
        }
        return bot;
    }

    /** The bot's profile from the assets, in the app's language or else English. */
    public final BotProfile loadBot(String id) throws Exception {
        String language = Prefs.getString("default_language_app", Resources.getSystem().getConfiguration().locale.getLanguage());
        String text;
        try {
            text = TextFiles.readStream(AppGlobals.appContext.getAssets().open("famous/" + id + "/" + language + ".txt"));
        } catch (Exception e) {
            text = TextFiles.readStream(AppGlobals.appContext.getAssets().open("famous/" + id + "/en.txt"));
        }
        return parseBot(new JSONObject(text));
    }

    /**
     * The bot's answer to prompt (everything asked in this chat so far): pictures drawn by the
     * art API in the bot's style, as an IMAGE message, to callback on a background thread.
     */
    public final void requestArt(BotProfile bot, String prompt, ResultCallback callback) {
        String taskId = UUID.randomUUID().toString();
        final String asked = prompt.trim();
        ArtGenerator.generateArt(TokenUtils.INSTANCE.paramsToken(taskId), taskId, asked, bot.idBotChat, 1, new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                List<String> urls = (List<String>) result;
                if (urls == null || urls.isEmpty()) {
                    callback.onError("no picture for " + asked);
                    return;
                }
                // The pictures are drawn after the request returns; the answer waits for them.
                for (String url : urls) {
                    if (!waitReady(url)) {
                        callback.onError("picture not ready: " + url);
                        return;
                    }
                }
                ChatMessage answer = new ChatMessage(asked, ChatMessage.IMAGE);
                answer.imageArtList = new ArrayList<>();
                for (String url : urls) {
                    // Ratio 1 asks for square pictures.
                    ImageInfo image = new ImageInfo();
                    image.url = url;
                    image.width = 512;
                    image.height = 512;
                    answer.imageArtList.add(image);
                }
                callback.onSuccess(answer);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /** Asks for the picture at url once a second until it is there (up to a minute). */
    static boolean waitReady(String url) {
        for (int i = 0; i < 60; i++) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code / 100 == 2) {
                    return true;
                }
                Thread.sleep(1000);
            } catch (Exception e) {
                return false;
            }
        }
        return false;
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
            JSONArray array = new JSONArray(TextFiles.readStream(connection.getInputStream()));
            List<BotProfile> bots = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                bots.add(parseBot(array.getJSONObject(i)));
            }
            callback.onSuccess(bots);
        } catch (Exception e) {
            callback.onError(String.valueOf(e.getMessage()));
        }
    }
}

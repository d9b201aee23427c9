/*
 * Holds one chat entry (text, image or prompt, from the user or not) and turns it into a
 * JSONObject through toJson. Both constructors set content; the boolean form also fixes the type
 * to TEXT. The image list and the BotProfile topic are assigned afterwards through public fields.
 * toJson writes the scalar fields, an image array that is always present, and a topic object only
 * when topicArt is set.
 */
package chat;

import java.util.List;

import app.bot.BotProfile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatMessage {
    public BotProfile topicArt;
    public List<ImageInfo> imageArtList;

    /**
     * Type codes stored in typeMessage and written under the "type" key.
     */
    public static int TEXT = 1;
    public static int IMAGE = 2;
    public static int PROMPT = 3;

    public int typeMessage;
    public boolean isUser = false;

    public static String ACTION_REPORT = "report";
    public static String ACTION_DONATE = "donate";
    /**
     * The empty default keeps the "action" key in toJson output, because org.json's put removes a
     * key whose value is null; pathBitmap has an empty default for the same reason.
     */
    public String action = "";
    public String content;
    public int percentImageCreate = 0;
    public String pathBitmap = "";

    public ChatMessage(String content, int typeMessage) {
        this.content = content;
        this.typeMessage = typeMessage;
    }

    public ChatMessage(boolean isUser, String content) {
        this.isUser = isUser;
        this.content = content;
        this.typeMessage = TEXT;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("content", this.content);
        json.put("type", this.typeMessage);
        json.put("user", this.isUser);
        json.put("action", this.action);
        json.put("path_bitmap", this.pathBitmap);

        // When imageArtList is null an empty array is still written, so readers always find an
        // "image" array.
        JSONArray images = new JSONArray();
        if (this.imageArtList != null) {
            for (int i = 0; i < this.imageArtList.size(); i++) {
                ImageInfo imageInfo = this.imageArtList.get(i);
                JSONObject imageJsonObject = new JSONObject();
                imageJsonObject.put("url", imageInfo.url);
                imageJsonObject.put("width", imageInfo.width);
                imageJsonObject.put("height", imageInfo.height);
                images.put(imageJsonObject);
            }
        }
        json.put("image", images);

        // Unlike "image", the "topic" key is left out entirely when topicArt is null.
        if (this.topicArt != null) {
            JSONObject topicArtJson = new JSONObject();

            topicArtJson.put("topic_id", this.topicArt.id);
            topicArtJson.put("bot_id", this.topicArt.idBotChat);
            topicArtJson.put("url_cover", this.topicArt.urlCover);
            topicArtJson.put("url_avt", this.topicArt.urlAvt);
            topicArtJson.put("header", this.topicArt.header);
            topicArtJson.put("name", this.topicArt.name);

            // popular_messages likewise becomes an empty array when the profile has no list.
            JSONArray popArray = new JSONArray();
            if (this.topicArt.popularMessages != null) {
                for (int i = 0; i < this.topicArt.popularMessages.size(); i++) {
                    String message = this.topicArt.popularMessages.get(i);
                    popArray.put(message);
                }
            }
            topicArtJson.put("popular_messages", popArray);

            json.put("topic", topicArtJson);
        }
        return json;
    }
}

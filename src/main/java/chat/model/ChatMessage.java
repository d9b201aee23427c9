package chat.model;

import com.google.gson.annotations.SerializedName;

public final class ChatMessage {
    /**
     * Each SerializedName value equals the name of the field it marks.
     */
    @SerializedName("role")
    public String role;
    @SerializedName("content")
    public String content;
}

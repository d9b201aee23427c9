package chat.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ChatRequest {
    /**
     * Each SerializedName value equals the field name, except nsfw_check for nsfwCheck.
     */
    @SerializedName("messages")
    public List<ChatMessage> messages;
    @SerializedName("model")
    public String model;
    @SerializedName("nsfw_check")
    public boolean nsfwCheck;
    @SerializedName("user")
    public String user;
}

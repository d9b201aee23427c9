package chat.model;

import java.util.List;

import ae.b_2;

public final class ChatRequest {
    /**
     * Each b_2 value equals the field name, except nsfw_check for nsfwCheck.
     */
    @b_2("messages")
    public List<ChatMessage> messages;
    @b_2("model")
    public String model;
    @b_2("nsfw_check")
    public boolean nsfwCheck;
    @b_2("user")
    public String user;
}

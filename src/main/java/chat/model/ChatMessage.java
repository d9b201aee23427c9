package chat.model;

import ae.b_2;

public final class ChatMessage {
    /**
     * Each b_2 value equals the name of the field it marks.
     */
    @b_2("role")
    public String role;
    @b_2("content")
    public String content;
}

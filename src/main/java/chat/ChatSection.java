/*
 * Groups a list of ChatMessage entries under an id and a title; the constructor sets only the
 * list.
 */
package chat;

import java.util.List;

public final class ChatSection {
    public List<ChatMessage> messageList;
    public String id;
    public String title;

    public ChatSection(List<ChatMessage> messageList) {
        this.messageList = messageList;
    }
}

/*
 * Plain holder for a titled prompt suggestion: an icon resource id, a title and a list of message
 * strings.
 */
package chat;

import java.util.List;

public final class ChatPromptItem {
    public List<String> message;
    public int resIcon;
    public String title;
}

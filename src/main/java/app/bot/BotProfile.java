/*
 * Plain data holder for a chat bot's profile; SuggestFragment reads name and popularMessages from
 * it.
 */
package app.bot;

import java.util.List;

public final class BotProfile {

    public String idBotChat;
    public String id;
    public String name;
    public String urlAvt;
    public String urlCover;
    public String header;
    public List<String> popularMessages;

}

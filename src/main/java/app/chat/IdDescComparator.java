package app.chat;

import java.util.Comparator;

import chat.ChatSection;

/**
 * Orders conversations newest first: their ids are the creation times in milliseconds.
 */
public final class IdDescComparator implements Comparator<ChatSection> {
    public static final IdDescComparator INSTANCE = new IdDescComparator();

    @Override
    public int compare(ChatSection a, ChatSection b) {
        return Long.compare(Long.parseLong(b.id), Long.parseLong(a.id));
    }
}

/*
 * Runs one of four tasks, chosen by kind. Kind 0 removes a listener registration. Kind 1 rethrows
 * a throwable and never returns normally. Kind 2 calls j() on FirebaseMessaging when g.b() is
 * true. Any other kind loads the saved conversations from the conversation folder in app storage,
 * turns each JSON text file into a ChatSection, sorts them with IdDescComparator, and hands the
 * list to a ResultCallback. A file that cannot be read or parsed is dropped without stopping the
 * others.
 */
package hc;

import com.google.firebase.messaging.FirebaseMessaging;
import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;
import com.solvalor.ai.chat.bot.aichatx.R;

import app.bot.BotProfile;
import app.callbacks.ResultCallback;
import app.chat.ConversationFiles;
import app.chat.IdDescComparator;
import app.files.FileCopier;
import app.startup.AppGlobals;
import app.storage.TextFiles;
import chat.ChatMessage;
import chat.ChatSection;
import chat.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackgroundTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public BackgroundTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((fc.l_2) this.target).remove();
                return;
            case 1:
                Throwable throwable = (Throwable) this.target;
                // An OutOfMemoryError is thrown again as an OutOfMemoryError, so code that catches
                // by error type still sees it. Every other throwable is wrapped in an unchecked
                // RuntimeException.
                if (!(throwable instanceof OutOfMemoryError)) {
                    throw new RuntimeException("Internal error in Cloud Firestore (24.3.1).", throwable);
                }
                OutOfMemoryError outOfMemoryError = new OutOfMemoryError("Firestore (24.3.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                // The message-only constructor takes no cause, so the original error is attached
                // afterwards.
                outOfMemoryError.initCause(throwable);
                throw outOfMemoryError;
            case 2:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.j();
                    return;
                }
                return;
            default:
                final ResultCallback listener = (ResultCallback) this.target;
                try {
                    File file = new File(ChatbotApplication.appContext.getFilesDir(), ConversationFiles.CONVERSATION_FOLDER);
                    // File.list gives null when the folder is missing or cannot be listed, and
                    // that case reports an error. An empty folder instead ends in onSuccess with
                    // an empty list.
                    String[] list = file.list();
                    ArrayList section = new ArrayList();
                    if (list == null) {
                        listener.onError(AppGlobals.appContext.getString(R.string.have_not_conversation));
                        return;
                    }
                    for (int i = 0; i < list.length; i++) {
                        // Any name containing ".png" is skipped, wherever that text appears in the
                        // name.
                        if (!list[i].contains(".png")) {
                            // A conversation file that fails to load is skipped.
                            try {
                                File conversationFile = new File(file, list[i]);
                                // For example, "12345.txt" becomes "12345" and parses as a number.
                                // "notes.txt" becomes "notes", fails to parse, and the file is
                                // moved to a name made from the current time in milliseconds.
                                String baseName = list[i].replace(".txt", "");
                                try {
                                    Long.parseLong(baseName);
                                } catch (Exception unused) {
                                    long stamp = System.currentTimeMillis();
                                    // A name already taken (two renames in one millisecond) would
                                    // be replaced by the copy, so the next free one is used.
                                    while (new File(file, stamp + ".txt").exists()) {
                                        stamp++;
                                    }
                                    String newName = stamp + ".txt";
                                    // The file is copied under the new name and the old file is
                                    // deleted, which together act as a rename.
                                    FileCopier.copy(conversationFile.getAbsolutePath(), file.getAbsolutePath(), newName);
                                    conversationFile.delete();
                                    // The renamed copy is read in place of the original.
                                    conversationFile = new File(file, newName);
                                }
                                String json = TextFiles.read(conversationFile.getAbsolutePath());
                                // An empty file is deleted and gives no section.
                                if (json.isEmpty()) {
                                    conversationFile.delete();
                                } else {
                                    JSONObject conversation = new JSONObject(json);
                                    String savedTitle = conversation.optString("title");
                                    // getJSONArray, getBoolean and getString throw when the key is
                                    // missing. The per-file catch then skips the whole
                                    // conversation. The opt* reads fall back to 0 or an empty
                                    // string instead.
                                    JSONArray messages = conversation.getJSONArray("message");
                                    ArrayList<ChatMessage> messageList = new ArrayList<>();
                                    for (int i2 = 0; i2 < messages.length(); i2++) {
                                        JSONObject messageJson = messages.getJSONObject(i2);
                                        boolean isUser = messageJson.getBoolean("user");
                                        String content = messageJson.getString("content");
                                        int type = messageJson.optInt("type");
                                        String pathBitmap = messageJson.optString("path_bitmap", "");
                                        String action = messageJson.optString("action");
                                        ArrayList<ImageInfo> images = new ArrayList<>();
                                        JSONArray imageArray = messageJson.optJSONArray("image");
                                        // A message with no "image" array keeps an empty list
                                        // rather than null.
                                        if (imageArray != null && imageArray.length() > 0) {
                                            for (int i3 = 0; i3 < imageArray.length(); i3++) {
                                                JSONObject imageJson = imageArray.getJSONObject(i3);
                                                String url = imageJson.optString("url");
                                                int width = imageJson.optInt("width");
                                                int height = imageJson.optInt("height");
                                                ImageInfo image = new ImageInfo();
                                                image.url = url;
                                                image.width = width;
                                                image.height = height;
                                                images.add(image);
                                            }
                                        }
                                        JSONObject topicJson = messageJson.optJSONObject("topic");
                                        BotProfile topicArt = null;
                                        // Without a "topic" object the message's topicArt stays
                                        // null.
                                        if (topicJson != null) {
                                            String topicId = topicJson.optString("topic_id");
                                            String botId = topicJson.optString("bot_id");
                                            String urlCover = topicJson.optString("url_cover");
                                            String urlAvt = topicJson.optString("url_avt");
                                            String header = topicJson.optString("header");
                                            String name = topicJson.optString("name");
                                            ArrayList<String> popularMessages = new ArrayList<>();
                                            JSONArray popularArray = topicJson.optJSONArray("popular_messages");
                                            if (popularArray != null) {
                                                for (int i4 = 0; i4 < popularArray.length(); i4++) {
                                                    popularMessages.add(popularArray.getString(i4));
                                                }
                                            }
                                            topicArt = new BotProfile();
                                            topicArt.id = topicId;
                                            topicArt.idBotChat = botId;
                                            topicArt.urlCover = urlCover;
                                            topicArt.urlAvt = urlAvt;
                                            topicArt.header = header;
                                            topicArt.name = name;
                                            topicArt.popularMessages = popularMessages;
                                        }
                                        ChatMessage chatMessage = new ChatMessage(isUser, content);
                                        chatMessage.typeMessage = type;
                                        chatMessage.action = action;
                                        chatMessage.imageArtList = images;
                                        chatMessage.topicArt = topicArt;
                                        chatMessage.pathBitmap = pathBitmap;
                                        messageList.add(chatMessage);
                                    }
                                    ChatSection chatSection = new ChatSection(messageList);
                                    chatSection.id = conversationFile.getName().replace(".txt", "");
                                    try {
                                        // After the rename above this normally parses. If it does
                                        // not, the id falls back to the current time in
                                        // milliseconds.
                                        Long.parseLong(chatSection.id);
                                    } catch (Exception unused2) {
                                        chatSection.id = "" + System.currentTimeMillis();
                                    }
                                    // A non-empty saved title wins. Otherwise, with at most three
                                    // messages the first message's content is used, and with more
                                    // the third message's content (index 2). So a five-message
                                    // file with no title is named after message 2. A file with no
                                    // messages and no title throws here and is skipped.
                                    String title = !savedTitle.isEmpty() ? savedTitle : (messageList.size() <= 3) ? messageList.get(0).content : messageList.get(2).content;
                                    chatSection.title = title;
                                    // Sections whose title ends up empty are left out of the
                                    // result.
                                    if (!title.isEmpty()) {
                                        section.add(chatSection);
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    Collections.sort(section, IdDescComparator.INSTANCE);
                    listener.onSuccess(section);
                    return;
                } catch (Exception e) {
                    listener.onError(e.getMessage());
                    return;
                }
        }
    }
}

/*
 * Opens PreviewImageActivity for a tap on a chat image. It passes the topic name as title_chat and
 * the URLs of all the message's generated images, in list order, as list_image. The activity comes
 * from the adapter's listener, which must be a ChatActivityAdapter. The message's topicArt must be
 * non-null.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.PreviewImageActivity;

import java.util.ArrayList;

import app.ui.listeners.ChatActivityAdapter;

import chat.ChatMessage;

public final class PreviewImageClickListener implements View.OnClickListener {
    public final ChatMessage message;
    public final ChatAdapter adapter;

    public PreviewImageClickListener(ChatAdapter chatAdapter, ChatMessage chatMessage) {
        this.adapter = chatAdapter;
        this.message = chatMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatAdapter chatAdapter = this.adapter;
        ChatMessage chatMessage = this.message;
        Activity activity = ((ChatActivityAdapter) chatAdapter.listener).activity;
        ArrayList<String> arrayList = new ArrayList<>();
        // An empty imageArtList still opens the preview, with an empty list.
        for (int i = 0; i < chatMessage.imageArtList.size(); i++) {
            arrayList.add(chatMessage.imageArtList.get(i).url);
        }
        Intent intent = new Intent(activity, PreviewImageActivity.class);
        intent.putExtra("title_chat", chatMessage.topicArt.name);
        intent.putStringArrayListExtra("list_image", arrayList);
        activity.startActivity(intent);
    }
}

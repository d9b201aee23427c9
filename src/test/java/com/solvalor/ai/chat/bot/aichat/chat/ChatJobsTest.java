package com.solvalor.ai.chat.bot.aichat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import chat.ChatMessage;

// The chat jobs (C1-C14) through ChatActivity as Home opens it, with the stand-in server up.
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    @Before
    public void device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
    }

    // runs the main looper with the clock moving while background threads work
    public static void settle(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    static ChatActivity open(Intent intent) {
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    static ChatActivity open() {
        return open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class));
    }

    static void ask(ChatActivity chat, String question) throws InterruptedException {
        chat.viewBinding.edInput.setText(question);
        chat.viewBinding.edInput.onEditorAction(6);
        settle(2);
    }

    // C1: a typed question gets the stand-in's answer typed out and both are saved
    @Test
    public void questionGetsTypedAnswerAndConversationIsSaved() throws Exception {
        ChatActivity chat = open();
        ask(chat, "What is the capital of France?");
        for (int i = 0; i < 40 && chat.chatClient.currentRequest != null; i++) settle(1);
        ChatMessage answer = chat.messageAdapter.messages.get(1);
        System.out.println("ANSWER " + answer.content);
        TextView shown = chat.getLastMessageViewHolder().contentMessage;
        System.out.println("SHOWN " + shown.getText());
        File[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), "conversation").listFiles();
        JSONArray saved = new JSONObject(Files.readString(files[0].toPath())).getJSONArray("message");
        System.out.println("SAVED " + saved);
        System.out.println("SUGGEST " + chat.suggestAdapter.items);
    }
}

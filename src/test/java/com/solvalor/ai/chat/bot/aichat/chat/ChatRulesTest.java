package com.solvalor.ai.chat.bot.aichat.chat;

import static com.solvalor.ai.chat.bot.aichat.chat.ChatJobsTest.answered;
import static com.solvalor.ai.chat.bot.aichat.chat.ChatJobsTest.ask;
import static com.solvalor.ai.chat.bot.aichat.chat.ChatJobsTest.next;
import static com.solvalor.ai.chat.bot.aichat.chat.ChatJobsTest.open;
import static com.solvalor.ai.chat.bot.aichat.chat.ChatJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.AskAiCallback;
import app.api.ChatApi;
import app.callbacks.ResultCallback;
import app.chat.ConversationFiles;
import app.startup.AppGlobals;
import app.startup.Prefs;
import app.startup.RemoteConfigManager;
import app.ui.listeners.SuggestionCallback;
import chat.ChatMessage;
import chat.ChatSection;
import chat.ImageInfo;

// The rules the chat jobs rest on: context, what is saved, the free limits, reading the answers.
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Before
    public void device() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
    }

    @After
    public void chatWorkDone() throws InterruptedException {
        new ChatJobsTest().chatWorkDone();
    }

    // collects what a ChatApi question ends with
    static final class Result implements ResultCallback {
        final List<Object> got = new ArrayList<>();

        public void onSuccess(Object answer) {
            got.add(((ChatMessage) answer).content);
        }

        public void onError(String error) {
            got.add("error " + error);
        }
    }

    static String asked(ChatApi api, String question) throws InterruptedException {
        Result result = new Result();
        api.getAnswer(question, null, result);
        waitFor(() -> !result.got.isEmpty());
        return (String) result.got.get(0);
    }

    @Test
    public void historyIsSentAsContextAndHelperPromptsLeaveIt() throws Exception {
        ChatApi api = new ChatApi();
        assertTrue(asked(api, "first question").endsWith("message 1 of our conversation."));
        assertTrue(asked(api, "second question").endsWith("message 3 of our conversation."));
        String prompt = RuntimeEnvironment.getApplication().getString(R.string.content_suggest_question);
        asked(api, prompt);
        api.removeMessage(prompt);
        JSONArray history = new JSONArray(api.buildHistoryJson());
        assertEquals(4, history.length());
        assertEquals("assistant", history.getJSONObject(3).getString("role"));
        // a failed question leaves the history as it was
        new AskAiCallback(api, "third").onError("HTTP 500");
        api.pendingCalls.put("lost", new Result());
        api.fail("lost", "HTTP 500");
        assertEquals(4, api.history.size());
    }

    @Test
    public void savedConversationLoadsBackWithItsPicturesAndTitle() throws Exception {
        ChatActivity chat = open();
        ask(chat, "Draw me a cat");
        answered(chat);
        ChatMessage art = new ChatMessage("a cat", ChatMessage.IMAGE);
        ImageInfo image = new ImageInfo();
        image.url = "https://storage.googleapis.com/example_img_us/art/cat.png";
        image.width = 512;
        image.height = 384;
        art.imageArtList = new ArrayList<>(List.of(image));
        chat.messagesJson.put(art.toJson());
        chat.saveHistory();
        ChatSection section = loaded().get(0);
        assertEquals("Draw me a cat", section.title);
        assertEquals(3, section.messageList.size());
        ChatMessage restored = section.messageList.get(2);
        assertEquals(ChatMessage.IMAGE, restored.typeMessage);
        assertEquals(384, restored.imageArtList.get(0).height);

        // files under other names are read under new numeric ones, each its own
        File saved = new File(AppGlobals.appVersion).listFiles((folder, name) -> name.endsWith(".txt"))[0];
        Files.copy(saved.toPath(), new File(saved.getParentFile(), "imported.txt").toPath());
        assertTrue(saved.renameTo(new File(saved.getParentFile(), "imported2.txt")));
        assertEquals(2, loaded().size());
        assertEquals(2, loaded().size());
    }

    @SuppressWarnings("unchecked")
    private static List<ChatSection> loaded() throws InterruptedException {
        List<ChatSection> loaded = new ArrayList<>();
        ConversationFiles.loadConversationsAsync(new ResultCallback() {
            public void onSuccess(Object sections) {
                loaded.addAll((List<ChatSection>) sections);
            }

            public void onError(String error) {
            }
        });
        waitFor(() -> !loaded.isEmpty());
        return loaded;
    }

    @Test
    public void freeLimitsOpenThePaywallAndSendNothing() throws Exception {
        ChatActivity chat = open();
        Prefs.putInt("count_question", RemoteConfigManager.maxCountQuestion);
        ask(chat, "one more");
        assertEquals(PremiumActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(0, chat.messageAdapter.getItemCount());
        Prefs.putInt("count_question", 0);
        ask(chat, "x".repeat(RemoteConfigManager.maxLengthQuestion + 1));
        assertEquals(PremiumActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(0, chat.messageAdapter.getItemCount());
        Prefs.putBoolean("premium_msc_ai", true);
        Prefs.putInt("count_question", RemoteConfigManager.maxCountQuestion);
        ask(chat, "x".repeat(RemoteConfigManager.maxLengthQuestion + 1));
        waitFor(() -> Prefs.getInt("count_question", 0) == RemoteConfigManager.maxCountQuestion + 1);
        assertEquals(2, chat.messageAdapter.getItemCount());
    }

    @Test
    public void suggestionsAreReadFromPredictionsElseHidden() throws Exception {
        ChatActivity chat = open();
        new SuggestionCallback(chat).onSuccess(new ChatMessage(false, "{\"predictions\": [\"Why?\", \"How?\"]}"));
        waitFor(() -> chat.suggestAdapter.getItems().size() == 2);
        assertEquals("How?", chat.suggestAdapter.getItems().get(1));
        assertEquals(View.VISIBLE, chat.viewBinding.reSuggestQuestion.getVisibility());
        new SuggestionCallback(chat).onSuccess(new ChatMessage(false, "no list here"));
        waitFor(() -> chat.viewBinding.reSuggestQuestion.getVisibility() == View.GONE);
        // a reply that is no chat completion is an error
        ChatApi api = new ChatApi();
        Result result = new Result();
        api.pendingCalls.put("q", result);
        new AskAiCallback(api, "q").onSuccess("<html>busy</html>");
        assertEquals("error unreadable reply: <html>busy</html>", result.got.get(0));
        assertEquals("the answer", ChatApi.readAnswer("{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":\"the answer\"}}]}"));
    }
}

package com.solvalor.ai.chat.bot.aichat.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichat.screen.PreviewImageActivity;
import com.solvalor.ai.chat.bot.aichat.screen.setting_chat.PromptDefaultActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.api.ArtApi;
import app.api.ChatApi;
import app.dialog.ScriptSelectionState;
import app.startup.AppGlobals;
import app.startup.Prefs;
import chat.ChatMessage;
import chat.ChatSection;
import app.ui.listeners.TypewriterTask;
import prompt.PromptAdapter;

// The chat jobs (C1-C14) through ChatActivity as Home opens it, with the stand-in server up.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatJobsTest {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void device() {
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
    }

    // the typing and the chat requests a test starts end in it, so none posts into the next test's start
    @After
    public void chatWorkDone() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (Arrays.stream(thread.getStackTrace()).anyMatch(frame -> frame.getClassName().equals(TypewriterTask.class.getName()) || frame.getClassName().equals(ChatApi.class.getName()))) {
                thread.join(60_000);
            }
        }
    }

    // runs the main looper with the clock moving while background threads work
    public static void settle(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            settle(0.5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static ChatActivity open(Intent intent) {
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    static ChatActivity open() {
        return open(new Intent(app(), ChatActivity.class));
    }

    // types the question and presses the keyboard's Done
    static void ask(ChatActivity chat, String question) {
        chat.viewBinding.edInput.setText(question);
        chat.viewBinding.edInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    // the answer is typed out and the screen back to idle
    static ChatMessage answered(ChatActivity chat) throws InterruptedException {
        waitFor(() -> chat.viewBinding.loading.getVisibility() != View.VISIBLE && !chat.messageAdapter.getLastMessage().isUser);
        return chat.messageAdapter.getLastMessage();
    }

    // a finger's tap on the send button, which listens to touches
    static void send(ChatActivity chat) {
        long now = android.os.SystemClock.uptimeMillis();
        chat.viewBinding.send.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        chat.viewBinding.send.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
    }

    static Intent next() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static File[] conversations() {
        return new File(app().getFilesDir(), "conversation").listFiles();
    }

    static Bitmap picture(String text) {
        Bitmap bitmap = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(110);
        canvas.drawText(text, 40, 190, paint);
        return bitmap;
    }

    // C1: the typed question gets the server's answer typed out, both are saved, suggestions show
    @Test
    public void questionGetsTypedAnswerSavedWithSuggestions() throws Exception {
        ChatActivity chat = open();
        ask(chat, "What is the capital of France?");
        ChatMessage answer = answered(chat);
        assertTrue(answer.content, answer.content.startsWith("You asked: \"What is the capital of France?\""));
        assertEquals(answer.content, chat.getLastMessageViewHolder().contentMessage.getText().toString());
        JSONArray saved = new JSONObject(Files.readString(conversations()[0].toPath())).getJSONArray("message");
        assertEquals("What is the capital of France?", saved.getJSONObject(0).getString("content"));
        assertEquals(answer.content, saved.getJSONObject(1).getString("content"));
        waitFor(() -> !chat.suggestAdapter.getItems().isEmpty() && !chat.suggestAdapter.getItems().get(0).isBlank());
        assertEquals("Tell me more about What is the capital of France?", chat.suggestAdapter.getItems().get(0));
        assertEquals(1, Prefs.getInt("count_question", 0));
    }

    // C2: Stop drops the pending call and its placeholder
    @Test
    public void stopDropsThePendingAnswer() throws Exception {
        ChatActivity chat = open();
        ask(chat, "Tell me a story");
        chat.lastRequestTime = 0;
        chat.viewBinding.loading.performClick();
        assertTrue(chat.chatClient.pendingCalls.isEmpty());
        settle(3);
        assertEquals(1, chat.messageAdapter.getItemCount());
        assertEquals(View.VISIBLE, chat.viewBinding.llInput.getVisibility());
    }

    // C3 and C4: a saved conversation is listed, opened from the history sheet and goes on in context
    @Test
    public void savedConversationOpensFromHistoryAndGoesOn() throws Exception {
        ChatActivity first = open();
        ask(first, "Name three planets");
        answered(first);
        List<ChatSection> listed = new ArrayList<>();
        app.dialog.HistoryDialog.shared.showHistory(first, new app.chat.ui.ConversationAdapter.ConversationListener() {
            public void onOpen(ChatSection section) {
                listed.add(section);
            }

            public void onEdit(ChatSection section) {
            }

            public void onDelete(ChatSection section) {
            }
        });
        settle(1);
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.itemConversation);
        assertEquals("Name three planets", ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        sheet.performClick();
        AppGlobals.pendingConversation = listed.get(0);
        ChatActivity chat = open(new Intent(app(), ChatActivity.class).putExtra("KEY_ACTION", 2));
        assertEquals(2, chat.messageAdapter.getItemCount());
        ask(chat, "And two moons");
        assertTrue(answered(chat).content.endsWith("message 3 of our conversation."));
        assertEquals(1, conversations().length);
    }

    // C5: voice is locked for a free user; with premium a recognised phrase becomes the question
    @Test
    public void voiceInputIsLockedThenRecognisedPhraseIsAsked() throws Exception {
        ChatActivity chat = open();
        chat.viewBinding.send.performLongClick();
        assertEquals(PremiumActivity.class.getName(), next().getComponent().getClassName());
        Prefs.putBoolean("premium_msc_ai", true);
        shadowOf(app()).grantPermissions("android.permission.RECORD_AUDIO");
        chat.viewBinding.send.performLongClick();
        settle(1);
        // nothing heard: the recogniser's error ends the voice input, and the user tries again
        assertEquals(View.VISIBLE, chat.viewBinding.rlWave.getVisibility());
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(View.INVISIBLE, chat.viewBinding.rlWave.getVisibility());
        chat.viewBinding.send.performLongClick();
        settle(1);
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of("how tall is Everest")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        assertEquals("how tall is Everest", chat.messageAdapter.messages.get(0).content);
        assertTrue(answered(chat).content.contains("how tall is Everest"));
    }

    // C6: read-aloud is locked for a free user; once on, the answer is spoken
    @Test
    public void readAloudIsLockedThenSpeaksTheAnswer() throws Exception {
        ChatActivity chat = open();
        chat.viewBinding.imvVoice.performClick();
        assertEquals(PremiumActivity.class.getName(), next().getComponent().getClassName());
        assertFalse(chat.speakAudioEnabled);
        Prefs.putBoolean("premium_msc_ai", true);
        chat.viewBinding.imvVoice.performClick();
        assertTrue(chat.speakAudioEnabled);
        ask(chat, "Say hello");
        ChatMessage answer = answered(chat);
        assertEquals(answer.content, shadowOf(chat.tts).getLastSpokenText());
    }

    // C7: a cropped picture is asked about and reaches the vision endpoint
    @Test
    public void pictureQuestionGoesToVision() throws Exception {
        ChatActivity chat = open();
        chat.galleryMode = 7;
        chat.openGallery();
        settle(1);
        chat.galleryFragment.cropCallback.onCropped(picture("cat"));
        assertEquals(View.VISIBLE, chat.viewBinding.llImageQuestion.root.getVisibility());
        chat.viewBinding.llImageQuestion.llQuestionList.getChildAt(1).performClick();
        send(chat);
        ChatMessage answer = answered(chat);
        assertTrue(answer.content, answer.content.startsWith("The picture you sent is a PNG image of 900x300 pixels"));
        assertTrue(new File(chat.messageAdapter.messages.get(0).pathBitmap).isFile());
    }

    // C8: the text of a cropped picture is recognised in the chosen script and goes to the input
    @Test
    public void scannedTextGoesToTheInput() throws Exception {
        ChatActivity chat = open();
        chat.galleryMode = 6;
        chat.openGallery();
        settle(1);
        chat.galleryFragment.cropCallback.onCropped(picture("HELLO WORLD"));
        TextView result = ScriptSelectionState.scriptViews.resultText;
        waitFor(() -> result.getText().toString().contains("HELLO"));
        ScriptSelectionState.scriptViews.scriptThree.performClick();
        assertEquals(3, Prefs.getInt("pref_script_select", 1));
        settle(2);
        result.setText("HELLO WORLD");
        ScriptSelectionState.scriptViews.tvContinue.performClick();
        assertEquals("HELLO WORLD", chat.viewBinding.edInput.getText().toString());
    }

    // C9: the template panel shows its groups as tabs, a template fills the input
    @Test
    public void templatePanelFillsTheInput() throws Exception {
        ChatActivity chat = open();
        chat.viewBinding.llSuggestion.performClick();
        settle(2);
        TextView firstTab = (TextView) ((android.view.ViewGroup) chat.findViewById(R.id.tabLayout)).getChildAt(0);
        assertEquals("Writing", firstTab.getText().toString());
        chat.findViewById(R.id.tvSuggest).performClick();
        assertEquals("Write a short thank-you note to my teacher", chat.viewBinding.edInput.getText().toString());
    }

    // C10: a bot chat answers with pictures; the preview shows and saves them, then says so
    @Test
    public void botChatAnswersWithPicturesAndPreviewSaves() throws Exception {
        AppGlobals.pendingBot = new ArtApi().loadBot("einstein");
        ChatActivity chat = open(new Intent(app(), ChatActivity.class).putExtra("KEY_ACTION", 3));
        waitFor(() -> !chat.loadingDialog.dialog.isShowing());
        ask(chat, "a castle on a hill");
        ChatMessage answer = chat.messageAdapter.getLastMessage();
        assertEquals(ChatMessage.IMAGE, answer.typeMessage);
        waitFor(() -> answer.imageArtList != null && !answer.imageArtList.isEmpty() && chat.viewBinding.loading.getVisibility() != View.VISIBLE);
        waitFor(() -> chat.getLastMessageViewHolder().artImage.getDrawable() != null);
        chat.getLastMessageViewHolder().artImage.performClick();
        Intent preview = next();
        assertEquals(PreviewImageActivity.class.getName(), preview.getComponent().getClassName());
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        new File(android.os.Environment.getExternalStorageDirectory(), "DCIM").mkdirs();
        PreviewImageActivity screen = Robolectric.buildActivity(PreviewImageActivity.class, preview).setup().get();
        screen.findViewById(R.id.tvSave).performClick();
        File camera = new File(android.os.Environment.getExternalStorageDirectory(), "DCIM/Camera");
        waitFor(() -> camera.list() != null && camera.list().length > 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.goPremium) != null);
    }

    // C11: copy and share a message; a failed answer offers report by e-mail
    @Test
    public void messageActionsCopyShareAndReport() throws Exception {
        ChatActivity chat = open();
        ask(chat, "Hello there");
        answered(chat);
        chat.findViewById(R.id.itemChat).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = app().getSystemService(ClipboardManager.class);
        assertEquals("Hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        chat.findViewById(R.id.itemChat).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.share).performClick();
        Intent share = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hello there", share.getStringExtra(Intent.EXTRA_TEXT));
        // the chat API fails (a host without it answers 404): the answer row offers a report
        app.api.RetrofitProvider.apiClient = new retrofit2.Retrofit.Builder().baseUrl("https://styles.example/")
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build();
        ask(chat, "Are you there");
        waitFor(() -> chat.getLastMessageViewHolder().actionView.getVisibility() == View.VISIBLE);
        app.api.RetrofitProvider.apiClient = null;
        assertEquals(ChatMessage.ACTION_REPORT, chat.messageAdapter.getLastMessage().action);
        assertEquals(chat.getString(R.string.error), chat.messageAdapter.getLastMessage().content);
        chat.getLastMessageViewHolder().actionTv.performClick();
        Intent mail = next().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Hello there"));
    }

    // C12: GPT-4 stays gated for a free user; the choice is stored and asked for
    @Test
    public void modelChoiceIsGatedStoredAndUsed() throws Exception {
        ChatActivity chat = open();
        chat.viewBinding.gpt4.performClick();
        assertEquals("gpt-3.5-turbo", chat.chatClient.model);
        Prefs.putBoolean("premium_msc_ai", true);
        chat.viewBinding.gpt4.performClick();
        assertEquals("gpt-4", Prefs.getString("model_chat_gpt", ""));
        ChatActivity again = open();
        assertEquals("gpt-4", again.chatClient.model);
        ask(again, "Which model");
        answered(again);
        again.viewBinding.gpt3.performClick();
        assertEquals("gpt-3.5-turbo", Prefs.getString("model_chat_gpt", ""));
    }

    // C13: the persona screen stores a tone; the chat asks in it
    @Test
    public void personaToneIsChosenAndUsed() throws Exception {
        ChatActivity chat = open();
        chat.viewBinding.setting.performClick();
        PromptDefaultActivity persona = Robolectric.buildActivity(PromptDefaultActivity.class, next()).setup().get();
        settle(1);
        androidx.recyclerview.widget.RecyclerView tones = persona.findViewById(R.id.reResponseTone);
        tones.getChildAt(4).findViewById(R.id.tvTone).performClick();
        assertEquals("Friendly", Prefs.getString(PromptAdapter.KEY_RESPONSE_TONE, ""));
        ask(chat, "Hi");
        assertTrue(answered(chat).content.endsWith("message 2 of our conversation."));
    }

    // C14: counter, clear, scroll arrow, update dialog, and back (confirm while busy, else exit)
    @Test
    public void restOfTheChatScreen() throws Exception {
        app.startup.RemoteConfigManager.versionMustUpdate = 200;
        ChatActivity chat = open();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        chat.viewBinding.edInput.setText("abc");
        assertEquals("3/500", chat.viewBinding.countInput.getText().toString());
        chat.viewBinding.imvClear.performClick();
        assertEquals("", chat.viewBinding.edInput.getText().toString());
        chat.autoScrollEnabled = false;
        chat.viewBinding.imvArrowBottom.performClick();
        settle(1);
        assertTrue(chat.autoScrollEnabled);
        ask(chat, "Slow question");
        chat.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(chat.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        answered(chat);
        chat.onBackPressed();
        assertTrue(chat.isFinishing());
        app.startup.RemoteConfigManager.versionMustUpdate = 0;
    }
}

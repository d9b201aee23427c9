package com.solvalor.ai.chat.bot.aichat.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ConversationFiles;
import app.dialog.HistoryDialog;
import app.home.HomeFragment;
import app.startup.AppGlobals;
import chat.ChatMessage;
import chat.ChatSection;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.solvalor.ai.chat.bot.aichat.screen.invite.NewInvitationActivity;
import com.solvalor.ai.chat.bot.aichat.service.SynService;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

// H1-H6: Home's lists and buttons, as MainActivity shows them.
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        // frames with the clock, as on a device (the chat screen lays out again on every layout)
        ShadowChoreographer.setPaused(true);
    }

    // the main looper with the clock moving, and time for the app's background threads
    static void idle(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    static View row(RecyclerView list, int index, int id) {
        View row = list.getChildAt(index);
        return id == 0 ? row : row.findViewById(id);
    }

    // the next screen of the app's own that the activity started (the system's are skipped)
    static Intent started(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    private HomeFragment home(MainActivity main) throws InterruptedException {
        idle(3);
        return main.chatFragment;
    }

    @Test
    public void savedConversationIsListedOpenedRenamedAndDeleted() throws Exception {
        // a chat writes its conversation file as the user asks
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        chat.addMessage(new ChatMessage(true, "What is the capital of France?"), false);
        File saved = new File(AppGlobals.appVersion).listFiles()[0];

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        RecyclerView list = home.getViewBinding().reHistoryHome;
        assertEquals("What is the capital of France?", home.conversationAdapter.items.get(0).title);

        row(list, 0, 0).performClick();
        idle(1);
        Intent open = started(main);
        assertEquals(2, open.getIntExtra("KEY_ACTION", 0));
        assertEquals("What is the capital of France?", ((ChatSection) AppGlobals.pendingConversation).title);

        row(list, 0, R.id.imvEdit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edTitle)).setText("Paris");
        edit.findViewById(R.id.ok).performClick();
        idle(1);
        assertTrue(new String(Files.readAllBytes(saved.toPath())).contains("\"title\":\"Paris\""));
        assertEquals("Paris", home.conversationAdapter.items.get(0).title);

        main.findViewById(R.id.seeAllHistory).performClick();
        idle(1);
        assertTrue(HistoryDialog.sheet.isShowing());

        // a delete from the open sheet empties Home's list and the sheet's
        row(HistoryDialog.sheet.findViewById(R.id.reHistory), 0, R.id.imvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        idle(1);
        assertFalse(saved.exists());
        assertEquals(View.INVISIBLE, list.getVisibility());
        assertEquals(0, ((RecyclerView) HistoryDialog.sheet.findViewById(R.id.reHistory)).getAdapter().getItemCount());
    }

    @Test
    public void listsFillFromAssetsAndServerAndOpenChats() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        // H2: the chips of assets/suggest/en.txt; a prompt opens the chat with it in the input
        JSONArray topics = new JSONArray(new String(Files.readAllBytes(new File("src/main/assets/suggest/en.txt").toPath())));
        assertEquals(topics.length(), home.suggestAdapter.items.size());
        String prompt = topics.getJSONObject(0).getJSONArray("suggest").getString(0);
        row(home.getViewBinding().reSuggest, 0, R.id.tvSuggest).performClick();
        idle(1);
        assertEquals(prompt, started(main).getStringExtra("KEY_SUGGEST_TEXT"));

        // H3: the topic bots from the art host, the famous people from assets; a bot opens its chat
        assertEquals("Anime Artist", ((app.bot.BotProfile) home.famousArtAdapter.arts.get(0)).name);
        assertEquals(3, home.historyAdapter.arts.size());
        row(home.getViewBinding().reTopicArt, 0, 0).performClick();
        idle(1);
        Intent bot = started(main);
        assertEquals(ChatActivity.class.getName(), bot.getComponent().getClassName());

        // H4: both new-chat buttons open an empty chat
        for (int id : new int[]{R.id.chatNow, R.id.chat}) {
            main.findViewById(id).performClick();
            idle(1);
            Intent chat = started(main);
            assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
            assertEquals("", chat.getStringExtra("KEY_SUGGEST_TEXT") == null ? "" : chat.getStringExtra("KEY_SUGGEST_TEXT"));
            assertTrue(chat.getIntExtra("KEY_ACTION", 0) != 2);
        }

        // H6: the gift dialog leads to the invite screen
        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.retry) != null).findFirst()
                .get().findViewById(R.id.retry).performClick();
        assertEquals(NewInvitationActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void signInShowsTheNameAndStartsSyncSignOutHidesIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = home(main);
        main.findViewById(R.id.loginGoogle).performClick();
        Intent signIn = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        ((EditText) hub.findViewById(android.R.id.edit)).setText("Ann Lee");
        hub.findViewById(android.R.id.button1).performClick();
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK, shadowOf(hub).getResultIntent());
        idle(1);
        assertEquals("Ann Lee", home.getViewBinding().tvNameUser.getText().toString());
        assertEquals(SynService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        main.findViewById(R.id.tvLogout).performClick();
        idle(1);
        assertEquals(View.VISIBLE, home.getViewBinding().loginGoogle.getVisibility());
        assertEquals(View.GONE, home.getViewBinding().llInfo.getVisibility());
    }
}

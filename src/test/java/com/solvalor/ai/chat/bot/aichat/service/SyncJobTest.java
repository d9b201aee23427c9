package com.solvalor.ai.chat.bot.aichat.service;

import static com.solvalor.ai.chat.bot.aichat.service.ServiceHost.app;
import static com.solvalor.ai.chat.bot.aichat.service.ServiceHost.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.EditText;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.chat.DriveRepository;
import app.service.FileSyncFunction;
import app.startup.AppGlobals;
import app.startup.Prefs;
import h8.Task;

// V5: the Drive backup of the conversations and their pictures, with the Drive stand-in.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SyncJobTest {

    // signed in through the sign-in stand-in's screen; Home then makes the repository
    private static GoogleSignInAccount signIn() {
        Activity screen = Robolectric.buildActivity(SignInHubActivity.class).setup().get();
        ((EditText) screen.findViewById(android.R.id.edit)).setText("sync " + UUID.randomUUID());
        screen.findViewById(android.R.id.button1).performClick();
        GoogleSignInAccount account = shadowOf(screen).getResultIntent().getParcelableExtra("googleSignInAccount");
        AppGlobals.chatRepository = new DriveRepository(account);
        return account;
    }

    // starts SynService as Home does and waits for its end; returns the states it broadcast
    private static List<String> sync() {
        shadowOf(app()).clearBroadcastIntents();
        Robolectric.buildService(SynService.class).create().startCommand(0, 1);
        List<String> states = new ArrayList<>();
        until(() -> {
            states.clear();
            for (Intent intent : shadowOf(app()).getBroadcastIntents()) {
                states.add(intent.getStringExtra("KEY_STATE") + (intent.hasExtra("KEY_MESSAGE") ? " " + intent.getStringExtra("KEY_MESSAGE") : ""));
            }
            return states.contains("END_STATE");
        }, 30);
        return states;
    }

    @Test
    public void uploadsConversationsAndPicturesThenDownloadsThem() throws Exception {
        signIn();
        java.io.File picture = new java.io.File(AppGlobals.lastResponse, "1700000000001.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        java.io.File conversation = new java.io.File(AppGlobals.userId + "/conversation/1700000000000.txt");
        Files.write(conversation.toPath(), ("{\"message\":[{\"user\":true,\"content\":\"What is this?\",\"path_bitmap\":\""
                + picture.getAbsolutePath() + "\"},{\"user\":false,\"content\":\"A red card.\",\"type\":1,\"path_bitmap\":\"\",\"image\":[]}]}")
                .getBytes(StandardCharsets.UTF_8));
        List<String> states = sync();
        assertEquals("START_STATE", states.get(0));
        assertTrue(states.toString(), states.contains("UPDATE_CONVERSION_STATE Uploading: 100%"));
        Task<FileList> listed = AppGlobals.chatRepository.listFilesInFolder(Prefs.getPathMscChatAi());
        assertTrue(until(listed::isSuccessful, 10));
        List<String> names = new ArrayList<>();
        for (File file : listed.getResult().getFiles()) {
            names.add(file.getName());
        }
        assertTrue(names.toString(), names.contains("1700000000000") && names.contains("1700000000001.png"));

        // the same account on a device without them: the sync brings both back
        assertTrue(conversation.delete() && picture.delete());
        assertTrue(sync().contains("END_STATE"));
        java.io.File restored = new java.io.File(AppGlobals.lastRequest, "1700000000000.txt");
        assertTrue(new String(Files.readAllBytes(restored.toPath()), StandardCharsets.UTF_8).contains("A red card."));
        assertTrue(new java.io.File(AppGlobals.lastResponse, picture.getName()).length() > 0);
    }

    // offline (no connection reaches Drive): the failed listing ends the sync
    @Test
    public void failedListingEndsTheSync() {
        signIn();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "1");
        try {
            assertTrue(sync().contains("END_STATE"));
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    // Pictures go to image_question under their name, conversations to conversation_drive as
    // <name>.txt; a kept copy is not fetched again, an empty one is, six times in one listing,
    // after which the next empty copy is deleted.
    @Test
    public void listingChoosesFilesAndRetriesEmptyOnes() throws Exception {
        signIn();
        SynService service = Robolectric.buildService(SynService.class).create().get();
        List<File> files = new ArrayList<>();
        files.add(new File().setId("p").setName("new.png"));
        files.add(new File().setId("k").setName("kept"));
        Files.write(new java.io.File(AppGlobals.lastRequest, "kept.txt").toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        for (int i = 0; i < 7; i++) {
            files.add(new File().setId("e" + i).setName("empty" + i));
            assertTrue(new java.io.File(AppGlobals.lastRequest, "empty" + i + ".txt").createNewFile());
        }
        new FileSyncFunction(service).invoke(new FileList().setFiles(files));
        assertTrue(new java.io.File(AppGlobals.lastResponse, "new.png").exists());
        assertEquals("{}", new String(Files.readAllBytes(new java.io.File(AppGlobals.lastRequest, "kept.txt").toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < 6; i++) {
            assertTrue("retried " + i, new java.io.File(AppGlobals.lastRequest, "empty" + i + ".txt").exists());
        }
        assertFalse(new java.io.File(AppGlobals.lastRequest, "empty6.txt").exists());
        assertEquals(6, service.counter);
    }
}

package com.solvalor.ai.chat.bot.aichat.screen.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callbacks.ResultCallback;
import app.model2.ArtItem;
import app.startup.Prefs;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import launcher.DeviceStorage;
import net.syrovio.ArtGenerator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

// A1-A5: the Art tab, generating from text, saving and sharing a result, enhancing it.
@RunWith(RobolectricTestRunner.class)
public class ArtJobsTest {
    private Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        DeviceStorage.prepare();
    }

    // lets the main looper and the background threads run until done holds (at most 20 s)
    public static void until(BooleanSupplier done) throws InterruptedException {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 200 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            held = done.getAsBoolean();
        }
        assertTrue(held);
    }

    // a user's pause: the looper and the clock run for that long
    public static void pause(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private MainActivity main;

    private ArtFragment artTab() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.art).performClick();
        ArtFragment art = main.artFragment;
        until(() -> art.promptHints.size() == 5 && art.styleAdapter.getItems().size() == 12);
        return art;
    }

    @Test
    public void generateSaveAndShare() throws Exception {
        ArtFragment art = artTab();
        art.getViewBinding().edPrompt.setText("a red fox in the snow");
        art.getViewBinding().generate.performClick();
        Intent generate = nextStarted();
        assertEquals("a red fox in the snow", generate.getStringExtra("KEY_PROMPT_NAME"));
        assertEquals(1, generate.getIntExtra("KEY_RATIO_ID", 0));
        GenerateArtActivity screen = Robolectric.buildActivity(GenerateArtActivity.class, generate).setup().get();
        until(() -> screen.resultAdapter.getItems().size() == 4
                && screen.resultAdapter.getItems().stream().allMatch(item -> item.status == ArtItem.Status.READY));
        assertTrue(screen.resultAdapter.getItems().get(0).imageUrl.startsWith("https://storage.googleapis.com/example_img_us/art/"));

        screen.resultAdapter.onSaveClick.invoke(0);
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        until(() -> camera.list() != null && camera.list().length == 1 && ShadowDialog.getLatestDialog().findViewById(R.id.more) != null);
        assertTrue(camera.list()[0].matches("MSC_\\d\\d_\\d\\d_\\d{4}_\\d+\\.png"));
        ShadowDialog.getLatestDialog().findViewById(R.id.more).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(camera.list()[0]));
    }

    @Test
    public void promptFromAPhotoLandsInTheArtTab() throws Exception {
        DeviceStorage.takePhoto(app, "beach");
        ArtFragment art = artTab();
        art.getViewBinding().generatePrompt.performClick();
        Activity screen = Robolectric.buildActivity(GeneratePromptArtActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.pickImage).performClick();
        until(() -> screen.findViewById(R.id.rePhoto) != null && ((ViewGroup) screen.findViewById(R.id.rePhoto)).getChildCount() == 1);
        View photo = ((ViewGroup) screen.findViewById(R.id.rePhoto)).getChildAt(0);
        (photo.hasOnClickListeners() ? photo : ((ViewGroup) photo).getChildAt(0)).performClick();
        until(() -> screen.findViewById(R.id.tvContinue) != null && screen.findViewById(R.id.tvContinue).isShown());
        pause(1);
        screen.findViewById(R.id.tvContinue).performClick();
        String[] prompt = new String[1];
        until(() -> (prompt[0] = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvResult)).getText().toString()).endsWith("detailed, high quality"));
        assertTrue(prompt[0].matches("a (wide landscape|tall portrait|square picture) in .* tones, .*"));
        ShadowDialog.getLatestDialog().findViewById(R.id.use).performClick();
        assertTrue(screen.isFinishing());
        art.R();
        assertEquals(prompt[0], art.getViewBinding().edPrompt.getText().toString());
    }

    @Test
    public void enhanceIsForPremiumAndReplacesTheResult() throws Exception {
        Intent generate = new Intent(app, GenerateArtActivity.class).putExtra("KEY_PROMPT_NAME", "a lighthouse")
                .putExtra("KEY_STYLE_ID", "Anime").putExtra("KEY_RATIO_ID", 5).putExtra("KEY_OPTIMIZE_PROMPT", false);
        GenerateArtActivity screen = Robolectric.buildActivity(GenerateArtActivity.class, generate).setup().get();
        until(() -> screen.resultAdapter.getItems().size() == 4 && screen.resultAdapter.getItems().get(1).status == ArtItem.Status.READY);
        nextStarted();

        screen.resultAdapter.onEnhanceClick.invoke(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        assertEquals(PremiumActivity.class.getName(), nextStarted().getComponent().getClassName());

        // only a test may make the user premium
        Prefs.putBoolean("premium_msc_ai", true);
        screen.resultAdapter.onEnhanceClick.invoke(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.next).performClick();
        // the waiting dialog's cancel closes it; the enhanced picture still comes
        Dialog waiting = ShadowDialog.getLatestDialog();
        waiting.findViewById(R.id.cancel).performClick();
        assertFalse(waiting.isShowing());
        ArtItem item = screen.resultAdapter.getItems().get(1);
        until(() -> item.enhanceStatus == ArtItem.EnhanceStatus.ENHANCED);
        assertTrue(item.imageUrl.contains("/enhance/"));
    }

    @Test
    public void ratioSheetAndPremiumStyles() throws Exception {
        ArtFragment art = artTab();
        // the ratio sheet: 1:1 1, 9:16 4, 4:5 2, 16:9 5, 3:4 6, 5:4 9, 4:3 3, 2:3 8, 3:2 7
        int[] codes = {1, 4, 2, 5, 6, 9, 3, 8, 7};
        for (int i = 0; i < codes.length; i++) {
            art.getViewBinding().tvRatio.performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            ((ViewGroup) sheet.findViewById(R.id.reRatio)).getChildAt(i).performClick();
            sheet.findViewById(R.id.done).performClick();
            assertEquals(codes[i], art.aspectRatio.getId());
        }
        assertEquals("Ratio 3:2", art.getViewBinding().tvRatio.getText().toString());

        // a style at a premium place of the list opens the paywall for a free user
        art.styleAdapter.onItemClickListener.invoke(art.styleAdapter.getItems().get(3), 3);
        assertEquals(PremiumActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", art.selectedStyleId);
        art.styleAdapter.onItemClickListener.invoke(art.styleAdapter.getItems().get(1), 1);
        assertEquals("Watercolor", art.selectedStyleId);
        Prefs.putBoolean("premium_msc_ai", true);
        art.styleAdapter.onItemClickListener.invoke(art.styleAdapter.getItems().get(3), 3);
        assertEquals("Fantasy", art.selectedStyleId);

        art.getViewBinding().clearPrompt.performClick();
        assertEquals("", art.getViewBinding().edPrompt.getText().toString());
        assertEquals(art.promptHints.get(0), art.getViewBinding().edPrompt.getHint().toString());
    }

    @Test
    public void readinessPollingAnswersNotReadyUntilThePictureIsDrawn() throws Exception {
        List<String> urls = new ArrayList<>();
        List<String> answers = new ArrayList<>();
        ResultCallback<List<String>> made = new ResultCallback<List<String>>() {
            public void onSuccess(List<String> result) {
                urls.addAll(result);
            }

            public void onError(String message) {
                answers.add("error " + message);
            }
        };
        ArtGenerator.generateArt(umagic.ai.aiart.retrofit.TokenUtils.INSTANCE.paramsToken("uid-1"), "uid-1", "a & b = c", "Anime", 8, made);
        until(() -> urls.size() == 4);
        ResultCallback ready = new ResultCallback() {
            public void onSuccess(Object result) {
                answers.add("ready");
            }

            public void onError(String message) {
                answers.add("not ready");
            }
        };
        ArtGenerator.checkArtReady(urls.get(3), ready);
        until(() -> answers.size() == 1);
        assertEquals("not ready", answers.get(0));
        Thread.sleep(1600);
        ArtGenerator.checkArtReady(urls.get(3), ready);
        until(() -> answers.size() == 2);
        assertEquals("ready", answers.get(1));
    }
}

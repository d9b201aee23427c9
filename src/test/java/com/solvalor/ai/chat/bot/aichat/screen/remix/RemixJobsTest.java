package com.solvalor.ai.chat.bot.aichat.screen.remix;

import static com.solvalor.ai.chat.bot.aichat.screen.art.ArtJobsTest.pause;
import static com.solvalor.ai.chat.bot.aichat.screen.art.ArtJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.ActivityBinding;

import com.solvalor.privated.utils.internal.custom.MscCropView;

import com.solvalor.ai.chat.bot.aichat.screen.MainActivity;
import com.solvalor.ai.chat.bot.aichat.widget.premium.PremiumActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import launcher.DeviceStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// A6-A8: the Remix tab's styles, a photo picked from MediaStore's albums and cropped, uploaded,
// then the remix screen: results (locked for a free user), random, save.
@RunWith(RobolectricTestRunner.class)
public class RemixJobsTest {

    // a finger on a list item lands on its first part that takes taps
    private static void tap(View item) {
        if (!item.hasOnClickListeners() && item instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) item).getChildCount(); i++) {
                tap(((ViewGroup) item).getChildAt(i));
                return;
            }
        }
        item.performClick();
    }

    private static List<String> texts(ViewGroup list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            out.add(((TextView) item.findViewById(R.id.tvName)).getText().toString());
        }
        return out;
    }

    @Test
    public void pickCropUploadAndRemix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.POST_NOTIFICATIONS");
        DeviceStorage.prepare();
        DeviceStorage.takePhoto(app, "beach");
        DeviceStorage.takePhoto(app, "garden");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.remix).performClick();
        View tab = main.remixFragment.getViewBinding().b();
        ViewGroup groups = tab.findViewById(R.id.reStyle);
        until(() -> groups.getChildCount() == 3);
        assertEquals("Cartoon", ((TextView) groups.getChildAt(0).findViewById(R.id.tvTitle)).getText().toString());

        groups.getChildAt(0).findViewById(R.id.imv1).performClick();
        until(() -> tab.findViewById(R.id.reAlbum) != null && ((ViewGroup) tab.findViewById(R.id.reAlbum)).getChildCount() == 2
                && ((ViewGroup) tab.findViewById(R.id.rePhoto)).getChildCount() == 2);
        assertEquals(List.of("Recent", "Camera"), texts(tab.findViewById(R.id.reAlbum)));
        tap(((ViewGroup) tab.findViewById(R.id.rePhoto)).getChildAt(1));
        // the photo shows in the crop view before the user picks a ratio
        until(() -> tab.findViewById(R.id.cropView) != null && ((MscCropView) tab.findViewById(R.id.cropView)).matrix != null);
        View threeByFour = null;
        for (int row : new int[]{R.id.llRatio1, R.id.llRatio2}) {
            ViewGroup ratios = tab.findViewById(row);
            for (int i = 0; i < ratios.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                ratios.getChildAt(i).findViewsWithText(found, "3:4", View.FIND_VIEWS_WITH_TEXT);
                threeByFour = found.isEmpty() ? threeByFour : ratios.getChildAt(i);
            }
        }
        tap(threeByFour);
        pause(1);
        // a bottom corner pulled out, on either side, keeps the crop inside the view
        MscCropView crop = tab.findViewById(R.id.cropView);
        for (boolean left : new boolean[]{true, false}) {
            crop.draw(new Canvas(Bitmap.createBitmap(crop.getWidth(), crop.getHeight(), Bitmap.Config.ARGB_8888)));
            float x = left ? crop.cropRect.left : crop.cropRect.right;
            float outward = (left ? -1 : 1) * crop.cropRect.width() / 4;
            crop.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, crop.cropRect.bottom, 0));
            crop.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x + outward, crop.cropRect.bottom, 0));
            assertTrue(crop.cropRect.bottom <= crop.getHeight());
            crop.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x + outward, crop.cropRect.bottom, 0));
            pause(1);
        }
        tab.findViewById(R.id.tvContinue).performClick();
        Intent[] remix = new Intent[1];
        until(() -> (remix[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(RemixImageActivity.class.getName(), remix[0].getComponent().getClassName());
        assertEquals("Toon", remix[0].getStringExtra("KEY_STYLE_ID"));
        // the crop is made in the view's pixels (a small view here): 3:4 within a few pixels
        assertEquals(0.75, RemixImageActivity.sourceBitmap.getWidth() / (double) RemixImageActivity.sourceBitmap.getHeight(), 0.05);

        // on a device in Arabic, whose numbers are written in Arabic digits, as well
        Locale.setDefault(new Locale("ar"));
        RemixImageActivity screen = Robolectric.buildActivity(RemixImageActivity.class, remix[0]).setup().get();
        ActivityBinding binding = screen.getViewBinding();
        until(() -> screen.resultUrls.size() == 4 && !binding.layoutShimmer.isShimmerStarted());
        assertEquals(View.VISIBLE, binding.lock2.getVisibility());
        binding.imv2.performClick();
        assertEquals(PremiumActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        List<String> first = new ArrayList<>(screen.resultUrls);
        binding.imvRandom.performClick();
        until(() -> !screen.resultUrls.isEmpty() && !screen.resultUrls.equals(first) && !binding.layoutShimmer.isShimmerStarted());

        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        int before = camera.list().length;
        binding.imvSave.performClick();
        until(() -> camera.list().length == before + 1);
    }
}

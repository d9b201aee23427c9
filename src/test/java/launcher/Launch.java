package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the program as Android would, with Robolectric as the host: the Application from the
 * manifest, then its launcher activity, then each activity the app starts. After every step it
 * prints the screen and saves a PNG of it under target/screens. -Dsteps="tap:id;type:id=text;
 * longtap:id;back;allow;deny;wait:seconds" gives it a user's hands (allow and deny answer the
 * system's permission dialog or settings screen). touch:id is a finger's tap (down and up) for a
 * view that listens to touches; speak:phrase hands the phrase to the speech recognizer as the
 * host's recognition would; photo:text puts a photo of the text into the media store as a camera
 * would. id#n names the n-th view (from 0) with that id, as in a list. Not a test: run it by
 * README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    // who started each activity for a result, and with which request code
    private final Map<Activity, Object[]> callers = new HashMap<>();
    private Activity first;
    private Object[] systemScreen;
    private PermissionsRequest permissions;
    private Application app;
    private int screen;
    private int toasts;
    private HostMediaStore mediaStore;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a device has its ANDROID_ID, which Robolectric leaves unset
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        System.out.println("== application " + app.getClass().getName() + " created");
        settle(3);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        if (launcher != null) {
            start(main.setComponent(new ComponentName(app, launcher.activityInfo.name)));
            settle(3);
        }
        show("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            if (!step.isBlank()) {
                act(step.trim());
                show(step.trim());
            }
        }
    }

    private void act(String step) throws Exception {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.substring(verb.length()).replaceFirst("^:", "");
        switch (verb) {
            case "wait":
                settle(Double.parseDouble(arg));
                return;
            case "back":
                if (!stack.isEmpty()) {
                    stack.peek().get().onBackPressed();
                }
                break;
            case "tap":
                find(arg).performClick();
                break;
            case "allow":
            case "deny":
                answerSystem(verb.equals("allow"));
                break;
            case "longtap":
                find(arg).performLongClick();
                break;
            case "type":
                ((EditText) find(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            case "touch":
                touch(find(arg));
                break;
            case "speak":
                speak(arg);
                break;
            case "photo":
                photo(arg);
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        settle(3);
    }

    // an activity the manifest declares (the app's and its stand-ins' own screens)
    private boolean isOwn(Intent intent) {
        return app.getPackageManager().resolveActivity(intent, 0) != null;
    }

    // The user's answer to the system's permission dialog or settings screen.
    private void answerSystem(boolean allow) {
        if (systemScreen == null) {
            throw new IllegalStateException("no system dialog or screen is open");
        }
        Activity activity = (Activity) systemScreen[0];
        if (systemScreen[1] instanceof PermissionsRequest) {
            PermissionsRequest request = (PermissionsRequest) systemScreen[1];
            int[] results = new int[request.requestedPermissions.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        } else {
            ShadowSettings.setCanDrawOverlays(allow);
            shadowOf(activity).callOnActivityResult((int) systemScreen[1], Activity.RESULT_CANCELED, null);
        }
        systemScreen = null;
    }

    // A view by its id name, in the dialog on top if one shows, else in the current activity.
    private View find(String idName) {
        if (idName.contains("#")) {
            return findNth(idName.substring(0, idName.indexOf('#')), Integer.parseInt(idName.substring(idName.indexOf('#') + 1)));
        }
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null && !stack.isEmpty()) {
            view = stack.peek().get().findViewById(id);
        }
        if (view == null) {
            throw new IllegalStateException("no view " + idName + " on the screen");
        }
        return view;
    }

    // Runs the main looper with the clock moving and gives background threads time, then starts
    // the activities the app asked for and closes the finished ones.
    private void settle(double seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            IntentForResult next;
            while (first != null && (next = shadowOf(first).getNextStartedActivityForResult()) != null) {
                start(next.intent, next.requestCode);
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                if (!stack.isEmpty()) {
                    stack.peek().restart().resume();
                }
                Object[] caller = callers.remove(done);
                if (caller != null) {
                    shadowOf((Activity) caller[0]).callOnActivityResult((int) caller[1], shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
            }
            PermissionsRequest asked = stack.isEmpty() ? null : shadowOf(stack.peek().get()).getLastRequestedPermission();
            if (asked != null && asked != permissions && systemScreen == null) {
                permissions = asked;
                systemScreen = new Object[]{stack.peek().get(), asked};
                System.out.println("== the system asks the user for " + Arrays.toString(asked.requestedPermissions) + " (allow or deny)");
            }
        }
    }

    private void start(Intent intent) throws Exception {
        start(intent, -1);
    }

    private void start(Intent intent, int requestCode) throws Exception {
        String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
        Activity top = stack.isEmpty() ? null : stack.peek().get();
        if (name == null || !isOwn(intent)) {
            // another app's or the system's screen: settings screens wait for allow or deny; the
            // screen-capture consent is given at once, as the user would; others are only shown
            System.out.println("== the app asks the system for " + intent);
            if (top != null && requestCode >= 0 && (intent.getAction() != null && intent.getAction().startsWith("android.settings."))) {
                systemScreen = new Object[]{top, requestCode};
            } else if (top != null && requestCode >= 0 && name != null && name.contains("MediaProjectionPermissionActivity")) {
                shadowOf(top).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent());
            }
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("== activity " + name + " is not in the build yet");
            return;
        }
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (first == null) {
            first = stack.peek().get();
        }
        if (requestCode >= 0 && top != null) {
            callers.put(stack.peek().get(), new Object[]{top, requestCode});
        }
        System.out.println("== started " + name);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(String step) throws Exception {
        StringBuilder out = new StringBuilder("---- screen after '" + step + "': ");
        View root = null;
        if (stack.isEmpty()) {
            out.append("no activity\n");
        } else {
            Activity activity = stack.peek().get();
            root = activity.getWindow().getDecorView();
            out.append(activity.getClass().getName()).append('\n');
            texts(root, out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append("  dialog:\n");
            root = dialog.getWindow().getDecorView();
            texts(root, out);
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            out.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(notifications).getAllNotifications()) {
            out.append("  notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" / ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        System.out.print(out);
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            File dir = new File("target/screens");
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(dir, String.format("%02d-%.60s.png", screen++, step.replaceAll("[^A-Za-z0-9]+", "_")));
            try (FileOutputStream file = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
            }
            System.out.println("  saved " + png);
        }
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                String id = "";
                try {
                    id = view.getResources().getResourceEntryName(view.getId()) + ": ";
                } catch (RuntimeException noName) {
                    // a view without an id, or with one made at run time
                }
                out.append("  [").append(id).append(shown).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    // A finger's tap: down, then up, at the view's centre.
    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
    }

    // The host's speech recognition hears phrase: partial, then final results to the listener.
    private static void speak(String phrase) {
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        if (recognizer == null) {
            throw new IllegalStateException("the app listens to no speech recognizer");
        }
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(phrase)));
        shadowOf(recognizer).triggerOnPartialResults(results);
        shadowOf(recognizer).triggerOnResults(results);
    }

    // A photo of text (black on white) saved under Pictures and added to the media store.
    private void photo(String text) throws Exception {
        if (mediaStore == null) {
            mediaStore = Robolectric.buildContentProvider(HostMediaStore.class).create(MediaStore.AUTHORITY).get();
        }
        Bitmap bitmap = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        paint.setTextSize(Math.min(160, 48 * 720 / Math.max(1, paint.measureText(text))));
        paint.setColor(Color.BLACK);
        canvas.drawText(text, (800 - paint.measureText(text)) / 2, 200 + paint.getTextSize() / 3, paint);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File png = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream file = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, png.getAbsolutePath());
        values.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(dir.getAbsolutePath().toLowerCase().hashCode()));
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, dir.getName());
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        System.out.println("== the media store has a new photo " + png);
    }

    // The n-th view with the id name, in the dialog on top if it has one, else in the activity.
    private View findNth(String idName, int n) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> found = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), id, found);
        }
        if (found.isEmpty() && !stack.isEmpty()) {
            collect(stack.peek().get().getWindow().getDecorView(), id, found);
        }
        if (n >= found.size()) {
            throw new IllegalStateException("no view " + idName + "#" + n + " on the screen");
        }
        return found.get(n);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }
}

package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.Service;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Starts the program as Android would, with Robolectric as the host: the Application from the
 * manifest, then its launcher activity, then each activity the app starts. After every step it
 * prints the screen and saves a PNG of it under target/screens. -Dsteps="tap:id;type:id=text;
 * longtap:id;back;allow;deny;wait:seconds;photo:name" gives it a user's hands (allow and deny answer
 * the system's permission dialog or settings screen; tap:list#n taps a list's nth item; photo adds a
 * camera photo to MediaStore). The app's services run as Android runs them; push, notification,
 * boot, clock and screen steps hand in the host's other parts. Not a test: run it by README's
 * command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    // who started each activity for a result, and with which request code
    private final Map<Activity, Object[]> callers = new HashMap<>();
    // the app's services that run, by class name
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    private Activity first;
    private Object[] systemScreen;
    private PermissionsRequest permissions;
    private Application app;
    private int screen;
    private int toasts;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a device has its ANDROID_ID, which Robolectric leaves unset
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c9a1e7b2d4c60");
        // frames come with the clock (one each 15 ms), as a device's vsync: idling alone draws none,
        // so a screen that asks for a new layout on every layout does not spin the idle loop
        ShadowChoreographer.setPaused(true);
        DeviceStorage.prepare();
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
                // a dialog on top takes the back key first
                Dialog shown = topDialog();
                if (shown != null && shown.isShowing()) {
                    shown.onBackPressed();
                } else if (!stack.isEmpty()) {
                    stack.peek().get().onBackPressed();
                }
                break;
            case "tap":
                tap(find(arg));
                break;
            case "allow":
            case "deny":
                answerSystem(verb.equals("allow"));
                break;
            case "longtap":
                find(arg).performLongClick();
                break;
            case "hold":
                // a finger held on the view for the seconds given: the screen is shown while it is down
                hold(find(arg.substring(0, arg.indexOf('='))), Double.parseDouble(arg.substring(arg.indexOf('=') + 1)));
                break;
            case "photo":
                takePhoto(arg);
                break;
            case "type":
                ((EditText) find(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
                break;
            case "drag":
                drag(find(arg.substring(0, arg.indexOf('='))), arg.substring(arg.indexOf('=') + 1).split(","));
                break;
            case "push":
                push(arg);
                break;
            case "notification":
                tapNotification(arg);
                break;
            case "boot":
                boot();
                break;
            case "clock":
                clock(arg);
                break;
            case "screen":
                screen(arg.equals("on"));
                break;
            case "speak":
                speak(arg);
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
            // as the system answers: through the activity's dispatch, which also ends its pending request
            Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
            try {
                java.lang.reflect.Method dispatch = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
                dispatch.setAccessible(true);
                dispatch.invoke(activity, request.requestCode, answer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else {
            ShadowSettings.setCanDrawOverlays(allow);
            shadowOf(activity).callOnActivityResult((int) systemScreen[1], Activity.RESULT_CANCELED, null);
        }
        systemScreen = null;
    }

    // A view by its id name, in the dialog on top if one shows, else in the current activity.
    private View find(String idName) {
        if (idName.contains("#")) {
            // ID#N: the Nth item (from 0) of the list with that id, where a finger on it lands:
            // the item, or its first part that takes taps
            View item = ((ViewGroup) find(idName.substring(0, idName.indexOf('#')))).getChildAt(Integer.parseInt(idName.substring(idName.indexOf('#') + 1)));
            Deque<View> parts = new ArrayDeque<>(java.util.List.of(item));
            while (!parts.isEmpty() && !parts.peekFirst().hasOnClickListeners()) {
                View part = parts.pollFirst();
                for (int i = part instanceof ViewGroup ? ((ViewGroup) part).getChildCount() - 1 : -1; i >= 0; i--) {
                    parts.addFirst(((ViewGroup) part).getChildAt(i));
                }
            }
            return parts.isEmpty() ? item : parts.peekFirst();
        }
        // an app's id name, or a whole one such as android:id/edit
        int id = idName.contains(":") ? app.getResources().getIdentifier(idName, null, null)
                : app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            // the system's own views, as the buttons of an AlertDialog (button1, button2)
            id = app.getResources().getIdentifier(idName, "id", "android");
        }
        Dialog dialog = topDialog();
        View view = null;
        for (View overlay : overlays()) {
            view = view == null ? overlay.findViewById(id) : view;
        }
        if (view == null && dialog != null) {
            view = dialog.findViewById(id);
        }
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
            runServices();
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
        Dialog dialog = topDialog();
        if (dialog != null && dialog.getWindow() != null) {
            out.append("  dialog:\n");
            root = dialog.getWindow().getDecorView();
            texts(root, out);
        }
        for (View overlay : overlays()) {
            out.append("  overlay:\n");
            root = overlay;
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
            // drawn as a device's hardware renderer draws the window (a view's canvas matrix is its own)
            ReflectionHelpers.callStaticMethod(Class.forName("org.robolectric.shadows.HardwareRenderingScreenshot"), "takeScreenshot",
                    ClassParameter.from(View.class, root), ClassParameter.from(Bitmap.class, bitmap));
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

    // Services as Android runs them: created on the first start, each start handed to
    // onStartCommand, destroyed when stopped by the app or by themselves.
    private void runServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
                System.out.println("== service " + name + " created");
            }
            service.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
                System.out.println("== service " + intent.getComponent().getClassName() + " stopped");
            }
        }
        for (String name : services.keySet().toArray(new String[0])) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
                System.out.println("== service " + name + " stopped itself");
            }
        }
    }

    // A message as Google Play services delivers it: a MESSAGING_EVENT intent, the data as
    // extras, to the service that declares the action. "type=...,data=..." gives the data.
    private void push(String data) throws Exception {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        for (String pair : data.split(",")) {
            intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        ResolveInfo service = app.getPackageManager().resolveService(intent, 0);
        app.startService(intent.setComponent(new ComponentName(app, service.serviceInfo.name)));
        Map<Integer, Notification> before = new HashMap<>();
        for (StatusBarNotification n : shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications()) {
            before.put(n.getId(), n.getNotification());
        }
        settle(3);
        // with the screen off, the system starts a new notification's full-screen intent itself
        if (!app.getSystemService(PowerManager.class).isInteractive()) {
            for (StatusBarNotification n : shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications()) {
                if (n.getNotification().fullScreenIntent != null && before.get(n.getId()) != n.getNotification()) {
                    n.getNotification().fullScreenIntent.send();
                }
            }
        }
    }

    // The user taps notification N ("N"), or the view of its layout with that id name ("N:id"):
    // its PendingIntent is sent as the system sends it.
    private void tapNotification(String arg) throws Exception {
        String[] parts = arg.split(":");
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification notification = shadowOf(manager).getNotification(Integer.parseInt(parts[0]));
        if (notification == null) {
            throw new IllegalStateException("no notification " + parts[0]);
        }
        if (parts.length > 1) {
            RemoteViews.InteractionHandler handler = (view, pendingIntent, response) -> {
                try {
                    pendingIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    return false;
                }
                return true;
            };
            View layout = notification.contentView.apply(app, new FrameLayout(app), handler);
            int id = app.getResources().getIdentifier(parts[1], "id", app.getPackageName());
            layout.findViewById(id).performClick();
        } else {
            (notification.contentIntent != null ? notification.contentIntent : notification.fullScreenIntent).send();
        }
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            manager.cancel(Integer.parseInt(parts[0]));
        }
    }

    // BOOT_COMPLETED to each receiver the manifest declares for it.
    private void boot() throws Exception {
        Intent intent = new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName());
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            System.out.println("== boot completed to " + receiver.activityInfo.name);
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance())
                    .onReceive(app, new Intent(intent).setComponent(new ComponentName(app, receiver.activityInfo.name)));
        }
    }

    // The device's clock shows HH:MM: its time zone is set so that the local time is HH:MM now.
    private void clock(String time) {
        long now = System.currentTimeMillis();
        int minutes = Math.floorMod(LocalTime.parse(time).toSecondOfDay() / 60 - (int) (now / 60_000 % 1440), 1440);
        TimeZone.setDefault(new SimpleTimeZone((minutes > 720 ? minutes - 1440 : minutes) * 60_000, "device"));
        System.out.println("== the clock shows " + new Date(now));
    }

    // The user turns the screen off (it locks) or on and unlocks it.
    private void screen(boolean on) {
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(on);
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(!on);
    }

    // The user's finger pressed at x1,y1 of the view (its pixels), moved to x2,y2 and lifted.
    private static void drag(View view, String[] at) {
        float x1 = Float.parseFloat(at[0]), y1 = Float.parseFloat(at[1]);
        float x2 = Float.parseFloat(at[2]), y2 = Float.parseFloat(at[3]);
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    // The windows the app's services show over other apps (the overlay type), topmost first.
    private static List<View> overlays() {
        List<View> views = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.isShown() && root.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) root.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                views.add(0, root);
            }
        }
        return views;
    }

    // A finger's tap: down and up on the middle of the view, which hands them to its touch
    // listener and then, as Android does, turns them into its click. A view that takes no touch
    // leaves it, as in a window, to its parents.
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        Object[] finger = press(view, now);
        ((View) finger[0]).dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, (float) finger[1], (float) finger[2], 0));
    }

    private void hold(View view, double seconds) throws Exception {
        long down = SystemClock.uptimeMillis();
        Object[] finger = press(view, down);
        settle(seconds);
        show("hold (finger down)");
        ((View) finger[0]).dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, (float) finger[1], (float) finger[2], 0));
    }

    // A finger down on the view's middle, passed to the parent that takes it; the view and the point.
    private static Object[] press(View view, long now) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        while (!view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
                && view.getParent() instanceof View) {
            x += view.getLeft() - ((View) view.getParent()).getScrollX();
            y += view.getTop() - ((View) view.getParent()).getScrollY();
            view = (View) view.getParent();
        }
        return new Object[] {view, x, y};
    }

    // photo:NAME: a photo taken with the device's camera, NAME.png in DCIM/Camera of MediaStore,
    // as the camera app would add it.
    private void takePhoto(String name) throws Exception {
        System.out.println("== the camera adds " + DeviceStorage.takePhoto(app, name));
    }

    // The last dialog showing over the top activity; the dialogs of the activities below are
    // hidden by it.
    private Dialog topDialog() {
        Dialog top = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context context = dialog.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialog.isShowing() && !stack.isEmpty() && context == stack.peek().get()) {
                top = dialog;
            }
        }
        return top;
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
}

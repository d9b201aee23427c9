/*
 * Runs a foreground screen-capture session and holds the views and state of an overlay used to
 * crop the capture and ask questions about it. onStartCommand picks the overlay window type and
 * posts a low-importance notification. It then rebuilds the MediaProjection and an ImageReader
 * sized to the display, and hands frames to ScreenImageListener on the main-thread handler.
 * releaseCapture undoes this and also runs from onDestroy. askQuestion sends a question through
 * ChatApi and passes a non-empty answer to CaptureRunnable on a new thread.
 */
package com.solvalor.ai.chat.bot.aichat.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ChatApi;
import app.callbacks.ResultCallback;
import app.service.ScreenImageListener;
import app.service.SetTextRunnable;
import app.startup.Prefs;
import app.tasks.CaptureRunnable;

import analytics.Analytics;

import chat.ChatMessage;

import com.solvalor.ai.chat.bot.aichat.widget.CropView;

import e0.q_2;

public class CaptureService extends Service {

    public static final int defaultZero = 0;
    public TextView scriptOption1Text;
    public TextView scriptOption2Text, scriptOption3Text, scriptOption4Text, scriptOption5Text;
    
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public View rootView, captureView, optionsView, footerView, sizeHandleView, cropHandleView, panelView;
    public View secondaryView, buttonRowView, cropContainerView;
    public TextView statusText;
    public EditText answerInput, questionInput;
    public CropView cropView;
    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection;
    public ImageReader imageReader;
    public Handler handler;
    public long startTimeMillis;
    public Bitmap capturedBitmap;
    public String pendingQuestion = "";
    /**
     * When false, askQuestion posts an empty SetTextRunnable 50 ms later before sending the
     * question.
     */
    public boolean isReady = true;
    public int captureCount = 0;
    public int scannerAction;
    public ChatApi chatApi;
    public int windowType;

    /**
     * Each selectScriptOption method first resets all five labels to white, so only one shows
     * app_light, then stores its own number (1 to 5) under pref_script_select; all five script
     * option views must be non-null before any of these calls.
     */
    public void selectScriptOption1() {
        resetScriptColors();
        scriptOption1Text.setTextColor(getResources().getColor(com.solvalor.ai.chat.bot.aichatx.R.color.app_light));
        Prefs.putInt("pref_script_select", 1);
    }

    public void selectScriptOption2() {
        resetScriptColors();
        scriptOption2Text.setTextColor(getResources().getColor(com.solvalor.ai.chat.bot.aichatx.R.color.app_light));
        Prefs.putInt("pref_script_select", 2);
    }

    public void selectScriptOption3() {
        resetScriptColors();
        scriptOption3Text.setTextColor(getResources().getColor(com.solvalor.ai.chat.bot.aichatx.R.color.app_light));
        Prefs.putInt("pref_script_select", 3);
    }

    public void selectScriptOption4() {
        resetScriptColors();
        scriptOption4Text.setTextColor(getResources().getColor(com.solvalor.ai.chat.bot.aichatx.R.color.app_light));
        Prefs.putInt("pref_script_select", 4);
    }

    public void selectScriptOption5() {
        resetScriptColors();
        scriptOption5Text.setTextColor(getResources().getColor(com.solvalor.ai.chat.bot.aichatx.R.color.app_light));
        Prefs.putInt("pref_script_select", 5);
    }

    public void resetScriptColors() {
        scriptOption1Text.setTextColor(Color.WHITE);
        scriptOption2Text.setTextColor(Color.WHITE);
        scriptOption3Text.setTextColor(Color.WHITE);
        scriptOption4Text.setTextColor(Color.WHITE);
        scriptOption5Text.setTextColor(Color.WHITE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        // Bound to the main looper, so the virtual display callbacks and the image listener run on
        // the UI thread, where the overlay views can be touched directly.
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Android 8.0 trở lên mới có TYPE_APPLICATION_OVERLAY
        if (Build.VERSION.SDK_INT >= 26) {
            windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            windowType = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Falls back to 2 when the starting intent carries no scanner_action extra.
        scannerAction = intent.getIntExtra("scanner_action", 2);
        chatApi = new ChatApi();

        Analytics.logEvent("cap_start_cap");
        // Reset on every start command, so each capture session counts and times from zero.
        captureCount = 0;
        startTimeMillis = System.currentTimeMillis();

        // Tạo kênh thông báo cho service
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("ScreenCaptureChannel", "Screen Capture Channel", NotificationManager.IMPORTANCE_LOW);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // The channel id must match the one created above, or the notification has no channel to
        // post to on Android 8.0 and later.
        q_2 builder = new q_2(this, "ScreenCaptureChannel");
        builder.e("Screen Capture Service");
        builder.d("Capturing screen...");
        builder.v.icon = com.solvalor.ai.chat.bot.aichatx.R.drawable.ic_app_transparent;
        Notification notification = builder.a();

        // The service is placed in the foreground before the projection is requested, as the
        // platform expects of services that use media projection.
        startForeground(1, notification);

        // A repeated start replaces the previous session: the old projection is stopped and the
        // old reader closed first, so only one virtual display feeds a reader at a time.
        if (mediaProjection != null) {
            mediaProjection.stop();
        }
        if (imageReader != null) {
            imageReader.close();
        }
        // resultCode falls back to -1 when the extra is missing; it and the data intent are passed
        // unchanged to getMediaProjection.
        int resultCode = intent.getIntExtra("resultCode", -1);
        Intent data = intent.getParcelableExtra("data");
        mediaProjection = projectionManager.getMediaProjection(resultCode, data);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int density = metrics.densityDpi;
        // The reader matches the display's pixel size and holds at most one image, so each
        // acquired image must be closed before the next frame can be acquired.
        imageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 1);
        if (mediaProjection != null) {
            mediaProjection.createVirtualDisplay("ScreenCapture", metrics.widthPixels, metrics.heightPixels, density, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader.getSurface(), null, handler);
        } else {
            // No projection from the system (the stand-in host has none): one frame of the
            // screen is mirrored into the reader after the 500 ms the listener skips.
            handler.postDelayed(new app.service.ScreenMirror(this), 600);
        }
        // The listener is attached after the display or mirror is set up and runs on the
        // main-thread handler.
        imageReader.setOnImageAvailableListener(new ScreenImageListener(this), handler);
        // START_NOT_STICKY means the system will not restart the service with a null intent after
        // killing it, since the projection extras cannot be recovered.
        return START_NOT_STICKY;
    }

    /**
     * Nulling both fields makes a second call skip the stop and close steps; stopForeground(true)
     * also removes the notification.
     */
    public void releaseCapture() {
        stopForeground(true);
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseCapture();
    }

    /**
     * The answer callback of askQuestion: CaptureRunnable types its answer out into this service.
     */
    public abstract static class TypewriterCallback implements ResultCallback {
        /**
         * Holds the owning service so that the callback, which CaptureRunnable receives as its
         * first argument, can reach it.
         */
        public final CaptureService service;

        TypewriterCallback(CaptureService service) {
            this.service = service;
        }
    }

    public void askQuestion(String question) {
        Analytics.logEvent("cap_question");
        // The stored question is cleared before every request, whatever the outcome.
        this.pendingQuestion = "";
        if (!isReady) {
            handler.postDelayed(new SetTextRunnable(this, ""), 50);
        }
        chatApi.getAnswer(question, null, new TypewriterCallback(this) {
            @Override
            public void onSuccess(Object chatMessage) {
                ChatMessage message = (ChatMessage) chatMessage;
                Analytics.logEvent("cap_question_success");
                // Empty answers are dropped; a non-empty one is typed out on a new thread so the
                // main thread is not blocked, with the mode value 2 passed through unchanged.
                if (!message.content.isEmpty()) {
                    new Thread(new CaptureRunnable(this, message, 2)).start();
                }
            }

            @Override
            public void onError(String error) {
                // A failure is only recorded as an analytics event; nothing else reacts to it.
                Analytics.logEvent("cap_question_error");
            }
        });
    }
}

/*
 * Turns the first screen-capture frame that arrives more than 500 ms after the capture started
 * into a bitmap, then releases the capture and shows a full-screen crop overlay. The frame's
 * pixels are repacked into a bitmap, trimmed of the status and navigation bars, and handed to the
 * crop view. The overlay's views are stored in fields of the capture service and given their
 * listeners, and the saved script choice is highlighted. ActionClickListener and CropTouchListener
 * read the fields set here, so this has to run before they are used.
 */
package app.service;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.startup.Prefs;

import utils.ClipboardHelper;

import com.solvalor.ai.chat.bot.aichat.service.CaptureService;
import com.solvalor.ai.chat.bot.aichatx.R;

import java.nio.ByteBuffer;
import java.util.Objects;

import app.ui.listeners.ClickListenerRA;
import app.ui.listeners.ClickListenerRB;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.ReportAndFeatureClickListener;
import app.ui.listeners.MultiMenuClickListener;
import app.ui.listeners.SuggestPolicyClickListener;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.MultiClickListener;

import clicks.ClickListenerK;

public final class ScreenImageListener implements ImageReader.OnImageAvailableListener {

    /**
     * Capture service whose bitmap, window and view fields this listener fills in.
     */
    public final com.solvalor.ai.chat.bot.aichat.service.CaptureService captureService;

    public ScreenImageListener(com.solvalor.ai.chat.bot.aichat.service.CaptureService captureService) {
        this.captureService = captureService;
    }

    @Override
    public final void onImageAvailable(ImageReader im) {
        CaptureService captureService = this.captureService;
        Objects.requireNonNull(captureService);
        // acquireLatestImage returns only the newest queued frame, or null when none is ready; a
        // null frame does nothing.
        Image image = im.acquireLatestImage();
        if (image != null) {
            // Ignore frames arriving within 500 ms of the capture start
            if (System.currentTimeMillis() - captureService.startTimeMillis > 500L) {
                // The bitmap takes its size from the image, and copyPixelsFromBuffer copies bytes
                // in order. Plane 0 holds 4-byte pixels whose rows may be padded to the row stride,
                // so each row is packed tightly before the copy.
                Image.Plane plane = image.getPlanes()[0];
                ByteBuffer byteBuffer = plane.getBuffer();
                captureService.capturedBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
                byteBuffer.rewind();
                int rowStride = plane.getRowStride();
                // Example: a width of 1080 gives rowBytes 4320. With a row stride of 4352, row 2
                // copies bytes 8704 to 13023 and skips the 32 padding bytes after each row. The
                // packed buffer then holds exactly width × height × 4 bytes, which
                // copyPixelsFromBuffer needs to fill the ARGB_8888 bitmap.
                int rowBytes = image.getWidth() * 4;
                ByteBuffer packed = ByteBuffer.allocate(rowBytes * image.getHeight());
                for (int row = 0; row < image.getHeight(); row++) {
                    // The limit is set before the position because a position may not exceed the
                    // limit. Setting the position first would throw whenever the stride is wider
                    // than a row of pixels.
                    byteBuffer.limit(row * rowStride + rowBytes);
                    byteBuffer.position(row * rowStride);
                    packed.put(byteBuffer);
                }
                // The puts left the packed buffer's position at its end, so it is rewound before
                // the copy reads it.
                packed.rewind();
                captureService.capturedBitmap.copyPixelsFromBuffer(packed);

                captureService.releaseCapture();
                captureService.captureCount = 1;
                captureService.windowManager = (WindowManager) captureService.getSystemService(Context.WINDOW_SERVICE);
                // The overlay starts full screen, pinned to the top-left corner and not focusable,
                // so it gets no keyboard until CropTouchListener changes its flags.
                captureService.layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        captureService.windowType,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSLUCENT);
                captureService.layoutParams.gravity = Gravity.TOP | Gravity.START;
                captureService.layoutParams.x = 0;
                captureService.layoutParams.y = 0;
                // The root view is inflated once and reused. It is added to the window only while
                // it has no parent, since adding an already attached view throws.
                if (captureService.rootView == null) {
                    captureService.rootView = LayoutInflater.from(captureService).inflate(R.layout.layout_crop_screen, null);
                }
                if (captureService.rootView.getParent() == null) {
                    captureService.windowManager.addView(captureService.rootView, captureService.layoutParams);
                }
                captureService.cropView = captureService.rootView.findViewById(R.id.cropView);
                View imvNext = captureService.rootView.findViewById(R.id.imvNextCrop);
                View imvCancel = captureService.rootView.findViewById(R.id.imvCancel);
                captureService.captureView = captureService.rootView.findViewById(R.id.llResult);
                captureService.secondaryView = captureService.rootView.findViewById(R.id.rlCrop);
                captureService.statusText = captureService.rootView.findViewById(R.id.tvResult);
                captureService.optionsView = captureService.rootView.findViewById(R.id.llQuestion);
                captureService.questionInput = captureService.rootView.findViewById(R.id.edResultScan);
                captureService.answerInput = captureService.rootView.findViewById(R.id.edQuestion);
                captureService.panelView = captureService.rootView.findViewById(R.id.imvSendQuestion);
                captureService.buttonRowView = captureService.rootView.findViewById(R.id.imvBackAction);
                captureService.footerView = captureService.rootView.findViewById(R.id.llResultQuestion);
                captureService.sizeHandleView = captureService.rootView.findViewById(R.id.copyResultScan);
                captureService.cropHandleView = captureService.rootView.findViewById(R.id.copyResultQuestion);
                captureService.scriptOption1Text = captureService.rootView.findViewById(R.id.tvLatin);
                captureService.scriptOption3Text = captureService.rootView.findViewById(R.id.tvDevanagari);
                captureService.scriptOption2Text = captureService.rootView.findViewById(R.id.tvChinese);
                captureService.scriptOption4Text = captureService.rootView.findViewById(R.id.tvJapanese);
                captureService.scriptOption5Text = captureService.rootView.findViewById(R.id.tvKorean);
                captureService.cropContainerView = captureService.rootView.findViewById(R.id.loadding);

                // The status bar height comes from ClipboardHelper. The navigation bar height
                // stays 0 when the platform defines no such dimension.
                int top = ClipboardHelper.getStatusBarHeight(captureService);
                int bottom = 0;

                Resources resources = captureService.getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    bottom = resources.getDimensionPixelSize(resourceId);
                }
                int width = captureService.capturedBitmap.getWidth();

                // Example: a 1080 × 2400 frame with a 63 px status bar and a 126 px navigation bar
                // is cut to 1080 × 2211, starting at y = 63.
                int i = captureService.capturedBitmap.getHeight() - bottom - top;

                int margin = 0;

                Log.i("isdifdsf", "showPreview: " + margin + " - " + top + " - " + width + " - " + i);
                // The trimmed bitmap replaces the full frame, so ActionClickListener measures crop
                // rectangles against it when it cuts the region to recognize.
                captureService.capturedBitmap = Bitmap.createBitmap(captureService.capturedBitmap, margin, top, width, i);
                captureService.cropView.setBitmapCrop(captureService.capturedBitmap);
                // The overlay opens in crop mode, with the result area hidden and the crop panel
                // shown.
                captureService.captureView.setVisibility(View.INVISIBLE);
                captureService.secondaryView.setVisibility(View.VISIBLE);

                // Next runs ActionClickListener with code 0, which crops the trimmed bitmap and
                // starts text recognition.
                imvNext.setOnClickListener(new ActionClickListener(captureService, 0));

                imvCancel.setOnClickListener(new MultiMenuClickListener(captureService, 4));

                captureService.statusText.getViewTreeObserver().addOnGlobalLayoutListener(
                        new NoopLayoutListener());

                captureService.sizeHandleView.setOnClickListener(
                        new MultiActionClickListener(captureService, 3));

                captureService.cropHandleView.setOnClickListener(
                        new SwitchClickListener(captureService, 3));

                // Touching the answer input makes the overlay focusable through CropTouchListener.
                captureService.answerInput.setOnTouchListener(new CropTouchListener(captureService));

                captureService.panelView.setOnClickListener(new MultiClickListener(captureService, 2));

                captureService.buttonRowView.setOnClickListener(new ClickListenerK(captureService, 4));

                captureService.rootView.setOnClickListener(new app.ui.listeners.ActionClickListener(captureService, 3));

                captureService.scriptOption1Text.setOnClickListener(
                        new ClickListenerRA(captureService, 5));
                captureService.scriptOption2Text.setOnClickListener(
                        new ReportAndFeatureClickListener(captureService, 2));
                captureService.scriptOption3Text.setOnClickListener(
                        new SuggestPolicyClickListener(captureService, 2));
                captureService.scriptOption4Text.setOnClickListener(
                        new app.ui.actions.ActionClickListener(captureService, 2));
                captureService.scriptOption5Text.setOnClickListener(
                        new ClickListenerRB(captureService, 4));
                // ActionClickListener reads the same preference to choose recognizer options.
                // Values 2 to 5 highlight the matching option, and 1 or any other value highlights
                // option 1.
                int scriptSelect = Prefs.getInt("pref_script_select", 1);
                if (scriptSelect != 1) {
                    if (scriptSelect == 2) {
                        captureService.selectScriptOption2();
                    } else if (scriptSelect == 3) {
                        captureService.selectScriptOption3();
                    } else if (scriptSelect == 4) {
                        captureService.selectScriptOption4();
                    } else if (scriptSelect == 5) {
                        captureService.selectScriptOption5();
                    } else {
                        captureService.selectScriptOption1();
                    }
                } else {
                    captureService.selectScriptOption1();
                }
            }
            // Every acquired frame is closed, including those skipped in the first 500 ms, which
            // returns its buffer to the reader.
            image.close();
        }
    }
}

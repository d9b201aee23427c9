/*
 * Touch handler for the answer input in the capture overlay. It shows the input's cursor, rewrites
 * the flags of the overlay window that ScreenImageListener created as not focusable, and reapplies
 * the layout to the root view.
 */
package app.service;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

public final class CropTouchListener implements View.OnTouchListener {

    public final CaptureService service;

    public CropTouchListener(CaptureService captureService) {
        service = captureService;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        service.answerInput.setCursorVisible(true);
        CaptureService captureService = service;
        WindowManager.LayoutParams layoutParams = captureService.layoutParams;
        // Make the overlay focusable so the input can receive the keyboard
        layoutParams.flags = 32;
        captureService.windowManager.updateViewLayout(captureService.rootView, layoutParams);

        // Returning false leaves the touch unconsumed, so the input still handles it normally.
        return false;
    }
}

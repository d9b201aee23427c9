package app.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

/**
 * The capture's stand-in path where the system gives no screen projection (the stand-in host has
 * none): like the projection's virtual display, it mirrors the screen into the ImageReader's
 * surface the windows the app shows, bottom to top, a frame every 100 ms until the capture is
 * released. The reader's listener (ScreenImageListener) takes a frame as it would a mirrored one.
 */
public final class ScreenMirror implements Runnable {
    public final CaptureService service;

    public ScreenMirror(CaptureService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        if (service.imageReader == null) {
            return;
        }
        Canvas canvas = service.imageReader.getSurface().lockHardwareCanvas();
        canvas.drawColor(Color.BLACK);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.isShown()) {
                root.draw(canvas);
            }
        }
        service.imageReader.getSurface().unlockCanvasAndPost(canvas);
        service.handler.postDelayed(this, 100);
    }
}

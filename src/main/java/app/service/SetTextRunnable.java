/*
 * Runnable that writes the given text into the capture overlay's status text and makes it visible;
 * it touches views, so it has to run on the UI thread.
 */
package app.service;

import android.view.View;

import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

public final class SetTextRunnable implements Runnable {

    public final CaptureService service;

    public final String text;

    public SetTextRunnable(CaptureService captureService, String str) {
        service = captureService;
        text = str;
    }

    @Override
    public final void run() {
        CaptureService captureService = service;
        String str = text;
        captureService.statusText.setText(str);
        captureService.statusText.setVisibility(View.VISIBLE);
    }
}

/*
 * Runs one of three jobs chosen by kind, casting target and argument to suit that job. Kind 0
 * passes a call object to a StreamConnector's onResponse. Kind 1 shows the argument string as a
 * short toast in the callback's activity. Any other kind types a chat message into the capture
 * service's pending question one character at a time, then posts a final task to the service
 * handler.
 */
package app.tasks;

import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.widget.f1_2;

import app.service.SetTextRunnable;
import app.ui.listeners.MainActivityCallback;
import chat.ChatMessage;

import com.solvalor.ai.chat.bot.aichat.service.CaptureService;

public final class CaptureRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CaptureRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = kind;
        if (i == 0) {
            ((StreamConnector) target).onResponse((lh.k0_2) argument);
        } else if (i != 1) {
            CaptureService.TypewriterCallback callback = (CaptureService.TypewriterCallback) target;
            ChatMessage chatMessage = (ChatMessage) argument;
            int i2 = 0;
            // Each pass appends one character and then sleeps 20 ms on the running thread, so a
            // 10-character message takes at least 200 ms.
            while (i2 < chatMessage.content.length()) {
                char charAt = chatMessage.content.charAt(i2);
                CaptureService captureService = callback.service;
                captureService.pendingQuestion += String.valueOf(charAt);
                CaptureService captureService2 = callback.service;
                String str = captureService2.pendingQuestion;
                // Text updates are posted only while isReady is false. Each update is delayed 50
                // ms and carries the text accumulated up to that point.
                if (!captureService2.isReady) {
                    Handler handler = captureService2.handler;
                    handler.postDelayed(new SetTextRunnable(captureService2, str), 50);
                }
                try {
                    Thread.sleep(20);
                    i2++;
                } catch (InterruptedException e) {
                    // An interrupt stops the typing and surfaces as a RuntimeException, leaving
                    // pendingQuestion only partly filled and the final task unposted.
                    throw new RuntimeException(e);
                }
            }
            CaptureService captureService3 = callback.service;
            captureService3.handler.post(new f1_2(captureService3, 2));
        } else {
            MainActivityCallback callback2 = (MainActivityCallback) target;
            String str2 = (String) argument;
            Toast.makeText(callback2.activity, str2, Toast.LENGTH_SHORT).show();
        }
    }
}

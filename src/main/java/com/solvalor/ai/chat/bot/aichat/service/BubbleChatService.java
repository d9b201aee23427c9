/*
 * Shows an overlay window holding the chat_bubble_view layout across the full screen width and the
 * top half of its height for as long as the service lives. onCreate inflates the layout, makes its
 * edInput view focusable and adds it through the WindowManager. onDestroy removes it again if it
 * is still attached. onBind returns null, so the service can only be started, not bound.
 */
package com.solvalor.ai.chat.bot.aichat.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.startup.AppGlobals;

import com.solvalor.ai.chat.bot.aichatx.R;

public class BubbleChatService extends Service {
    public View bubbleView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        float bubbleSize = getResources().getDimension(R.dimen._40sdp);
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

        // Tạo layout params cho bubble
        layoutParams = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AppGlobals.screenHeight / 2,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT
        );
        // Top-left gravity with zero offsets pins the half-height window to the top edge.
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the window behind it.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        layoutParams.x = 0;
        layoutParams.y = 0;
        // The layout is inflated with a null parent because the window manager hosts it, so
        // layoutParams alone decides its size and position.
        bubbleView = LayoutInflater.from(this).inflate(R.layout.chat_bubble_view, null);
        View message = bubbleView.findViewById(R.id.edInput);
        message.setFocusable(true);
        windowManager.addView(bubbleView, layoutParams);
    }

    @Override
    public void onDestroy() {
        // removeView throws on a view that is not attached, so this check covers a view that was
        // never added or was already removed.
        if (bubbleView != null && bubbleView.isAttachedToWindow()) {
            windowManager.removeView(bubbleView);
        }
        super.onDestroy();
    }
}

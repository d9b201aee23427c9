/*
 * Drives the send and voice button through one touch gesture, using state kept in activity fields:
 * startOffset, touchStartY, touchDeltaY, voiceRecording and lastRequestTime. While the finger
 * moves, the wave and slide views follow it horizontally and the slide hint fades. A long enough
 * drag during recording stops voice input. On release, the listener stops recording, or sends the
 * typed text, or starts voice input, and then resets every field and view translation for the next
 * gesture.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;
import com.solvalor.ai.chat.bot.aichatx.R;

import analytics.Analytics;
import hh.DeviceUtils;
import m9.ViewUtils;

public final class ChatDrawerTouchListener implements View.OnTouchListener {

    public final ChatActivity activity;

    public ChatDrawerTouchListener(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        Log.i("misdfd", "onTouch: " + x + " : " + y);
        // A zero in either field marks "no gesture in progress", so this first event seeds the
        // positions and clears voiceRecording. An event at an exact zero coordinate also re-seeds.
        if(activity.startOffset == 0 || activity.touchStartY == 0) {
            activity.startOffset = x;
            activity.touchStartY = y;
            activity.voiceRecording = false;
            Log.i("mainActivity", "onTouch1: " + activity.voiceRecording);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The delta is measured from the previous event, and startOffset then moves to the
            // current x, so each move adds only its own step.
            float deltaX = x - activity.startOffset;
            activity.startOffset = x;
            activity.touchStartY = y;
            // Despite the name, this field accumulates horizontal deltas; the total is used to
            // undo the translation on release.
            activity.touchDeltaY += deltaX;
            activity.viewBinding.rlWave.animate().translationXBy(deltaX).setDuration(0).start();
            activity.viewBinding.llSlide.animate().translationXBy(deltaX).setDuration(0).start();
            // The threshold is negative, so only a drag to the left can cross it.
            float offsetMax = -activity.getResources().getDimension(R.dimen._100sdp);
            // Both branches yield touchDeltaY unchanged, whatever the layout direction.
            float offset = DeviceUtils.isRtl() ? activity.touchDeltaY - 0f : activity.touchDeltaY + 0f;
            // For example, with offsetMax -200 and a drag of -50, alpha = 1 - (-50 / -200) = 0.75;
            // a rightward drag gives more than 1, which the clamp with bounds 1 and 0 limits.
            float alpha = 1f - offset / (offsetMax - 0f);
            activity.viewBinding.llSlide.animate().alpha(ViewUtils.clamp(alpha, 1f, 0f)).setDuration(0).start();
            // Setting voiceRecording here makes the later release skip the send branch for the
            // rest of this gesture.
            if(activity.touchDeltaY < offsetMax && activity.viewBinding.rlWave.getVisibility() == View.VISIBLE) {
                activity.stopVoiceInput();
                activity.voiceRecording = true;
                Log.i("mainActivity", "onTouch2: " + activity.voiceRecording);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (activity.viewBinding.rlWave.getVisibility() == View.VISIBLE) {
                activity.stopVoiceInput();
            } else {
                // ignore taps that come within a second of the previous send
                if (!activity.voiceRecording && System.currentTimeMillis() - activity.lastRequestTime >= 1000L) {
                    activity.lastRequestTime = System.currentTimeMillis();
                    // The emptiness test uses the untrimmed text; the question sent is trimmed and
                    // carries any pending image.
                    if (activity.viewBinding.edInput.getText().toString().isEmpty()) {
                        Analytics.logEvent("c_send_voice");
                        activity.startVoiceInput(false);
                    } else {
                        Analytics.logEvent("c_send");
                        activity.sendQuestion(activity.viewBinding.edInput.getText().toString().trim(), activity.pendingImage);
                    }
                }
            }
            // Zeroing these makes the next touch re-seed them at the check above.
            activity.startOffset = 0f;
            activity.touchStartY = 0f;
            // Moving by the negative total returns both views to their position before the
            // gesture.
            activity.viewBinding.rlWave.animate().translationXBy(-activity.touchDeltaY).setDuration(0).start();
            activity.viewBinding.llSlide.animate().translationXBy(-activity.touchDeltaY).setDuration(0).start();
            activity.viewBinding.llSlide.animate().alpha(1f).setDuration(0).start();
            activity.touchDeltaY = 0f;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}

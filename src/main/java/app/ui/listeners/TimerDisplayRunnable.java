/*
 * Turns a duration in milliseconds into minutes, seconds and tenths of a second and writes it to
 * the recording timer text.
 */
package app.ui.listeners;

import android.widget.TextView;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import java.util.Locale;

/**
 * Formats a millisecond duration as {@code "M:SS.D"} and shows it in the
 * host {@code ChatActivity}'s timer {@code TextView}.
 */
public final class TimerDisplayRunnable implements Runnable {

    public final ChatActivity activity;
    public final long timerMillis;

    public TimerDisplayRunnable(ChatActivity activity, long timerMillis) {
        this.activity = activity;
        this.timerMillis = timerMillis;
    }

    @Override
    public final void run() {
        ChatActivity activity = this.activity;
        long timerMillis = this.timerMillis;
        TextView timerText = activity.viewBinding.tvTimeRecord;
        long totalSeconds = timerMillis / 1000L;
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        // For 125370 ms, 125 whole seconds give 2 minutes and 5 seconds and the remaining 370 ms
        // give 3 tenths, shown as 2:05.3. Minutes never wrap, so 3725000 ms shows 62:05.0.
        long tenths = (timerMillis % 1000L) / 100L;
        timerText.setText("" + String.format(Locale.getDefault(), "%d:%02d.%d", Long.valueOf(minutes),
                Long.valueOf(seconds), Long.valueOf(tenths)));
    }
}

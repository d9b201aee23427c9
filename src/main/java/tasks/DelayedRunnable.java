package tasks;

import com.solvalor.ai.chat.bot.aichat.screen.SplashActivity;

/**
 * Runs a screen's next step after a delay. Kind 2: the splash goes on (intro or MainActivity) when
 * no splash interstitial is loaded, as SplashAdCallback does after the ad.
 */
public final class DelayedRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public DelayedRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            activity.proceed();
        }
    }
}

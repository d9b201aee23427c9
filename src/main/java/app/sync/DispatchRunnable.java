/*
 * Runnable whose action is chosen by kind. Kind 0 treats target as a StartupScheduler and runs a
 * RemoveAllTask under its guard. Any other kind treats target as a ChatActivity. A target of the
 * wrong type for its kind throws ClassCastException.
 */
package app.sync;

import com.solvalor.ai.chat.bot.aichat.screen.ChatActivity;

import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StartupScheduler scheduler = (StartupScheduler) this.target;
                scheduler.guard.runGuarded(new RemoveAllTask(scheduler));
                return;
            default:
                // Only checks sessionTracker, throwing NullPointerException when it is null;
                // nothing else happens.
                Objects.requireNonNull(((ChatActivity) this.target).sessionTracker);
                return;
        }
    }
}

package yc;

import android.content.Intent;

/**
 * Stand-in for com.google.firebase.messaging.WithinAppServiceConnection under the name
 * yc.IntentWorker; only its BindRequest (Command) is named by the code.
 */
public final class IntentWorker {
    private IntentWorker() {
    }

    /** WithinAppServiceConnection.BindRequest: an intent sent to the service, done once finished. */
    public static final class Command {
        public final Intent intent;
        private final h8.l_2<Void> done = new h8.l_2<>();

        public Command(Intent intent) {
            this.intent = intent;
        }

        public h8.o0_2<Void> task() {
            return done.a();
        }

        /** finish: completes the request's task (once). */
        public void finish() {
            if (!done.a().q()) {
                done.c(null);
            }
        }
    }
}

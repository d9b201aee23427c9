/*
 * Runs one of two jobs, picked by the kind given to the constructor. Kind 0 treats target as a
 * StreamSession open request: it marks the session Open, notifies its gate, then schedules a
 * connect callback. Any other kind treats target as an intent command: it logs that processing ran
 * too long and finishes the command.
 */
package app.tasks;

import android.util.Log;

import yc.IntentWorker;

public final class DispatchRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                StreamSession.OpenRequest open = (StreamSession.OpenRequest) this.target;
                ok.Logging.log(1, open.session.getClass().getSimpleName(), "(%x) Stream is open", System.identityHashCode(open.session));
                StreamSession session = open.session;
                session.state = StreamState.Open;
                session.gate.onOpen();
                // The connect callback is scheduled only when none is pending, so a repeated open
                // does not stack a second timeout.
                if (session.connect == null) {
                    session.connect = session.tasks.schedule(session.endpoint, StreamSession.connectTimeout, new ConnectCallback(session, 0));
                }
                break;
            }
            // Every kind except 0 arrives here, so target must be an IntentWorker.Command or the
            // cast throws.
            default: {
                IntentWorker.Command command = (IntentWorker.Command) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + command.intent.getAction() + " Releasing WakeLock.");
                command.finish();
                break;
            }
        }
    }

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final int kind;
    public final Object target;
}

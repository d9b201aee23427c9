package app.tasks;

import android.view.View;

import app.startup.AppGlobals;

public final class ConnectCallback implements Runnable {
    public final Object target;
    public final int kind;

    public ConnectCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // the stream's health check: a stream still open when it fires counts as healthy
                StreamSession session = (StreamSession) this.target;
                if (session.state == StreamState.Open) {
                    session.state = StreamState.Healthy;
                }
                break;
            case 1:
                // appends the line to the debug log overlay of MainActivity, when it is shown
                if (AppGlobals.logTextView != null) {
                    AppGlobals.logTextView.append("\n" + this.target);
                    AppGlobals.logScrollView.fullScroll(View.FOCUS_DOWN);
                }
                break;
        }
    }
}

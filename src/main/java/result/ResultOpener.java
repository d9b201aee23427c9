package result;

import messaging.Bridge;

import net.syrovio.PromptCallback;

/** Fetch step chosen by kind; kind 2 asks the storage for the prompt-from-photo result JSON, PromptCallback reading it (or retrying). */
public final class ResultOpener implements Runnable {
    public final String url;
    public final int kind;

    public ResultOpener(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                Bridge.send(this.url, new PromptCallback(this.url));
                return;
            default:
                return;
        }
    }
}

package app.api;

import app.bot.BotProfile;
import app.callbacks.ResultCallback;

/**
 * Readies a bot chat (a thread): a bot that came without its popular questions gets them from its
 * profile; the callback then gets the bot's greeting (its header), or the failure.
 */
public final class BotChatCreator implements Runnable {
    public final ArtApi artApi;
    public final ResultCallback callback;
    public final BotProfile bot;

    public BotChatCreator(ArtApi artApi, ResultCallback callback, BotProfile bot) {
        this.artApi = artApi;
        this.callback = callback;
        this.bot = bot;
    }

    @Override
    public final void run() {
        try {
            if (this.bot.popularMessages == null || this.bot.popularMessages.isEmpty()) {
                this.bot.popularMessages = this.artApi.loadBot(this.bot.id).popularMessages;
            }
            this.callback.onSuccess(this.bot.header);
        } catch (Exception e) {
            this.callback.onError(String.valueOf(e.getMessage()));
        }
    }
}

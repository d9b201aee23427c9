/*
 * Kotlin callback run with a Void result once one conversation step finishes. It starts the next
 * pending conversation and only then adds one to the image progress count, so the count rises
 * after the next step has begun.
 */
package app.service;

import com.solvalor.ai.chat.bot.aichat.service.SynService;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import mi.Lambda;

public final class CleanupFunction extends Lambda implements Function1 {

    public final SynService service;

    public CleanupFunction(SynService synService) {
        super(1);
        service = synService;
    }

    @Override
    public final Object invoke(Object o) {
        Void nothing = (Void) o;
        SynService synService = service;
        synService.processNextConversation();
        service.imageSync.increment();
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body launched on the main dispatcher when downloading art for the gallery fails: it
 * shows the error message in a dialog and clears the saving state of the selected result item.
 * create and invoke each build a fresh copy holding the same message and activity, and invoke runs
 * the body right away.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import analytics.Analytics;

import kotlin.coroutines.Continuation;

import job.CoroutineScopes;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import fi.SuspendBody;

import gl.MainDispatchers;

import li.SuspendFunction;

import coroutines.CoroutineLauncher;

import app.dialog.ErrorDialogCoroutine;

import kotlin.Unit;

@DebugMetadata(
        c = "com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity$saveGalleary$1$error$1",
        f = "GenerateArtActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveGalleryCoroutine extends SuspendBody implements SuspendFunction {
    public final String errorMessage;
    public final GenerateArtActivity activity;

    public SaveGalleryCoroutine(String errorMessage, GenerateArtActivity activity, Continuation<? super SaveGalleryCoroutine> completion) {
        super(completion);
        this.errorMessage = errorMessage;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new SaveGalleryCoroutine(this.errorMessage, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body is run directly on a new copy and its return value is ignored; since it never
        // suspends, Unit is returned at once.
        Continuation completion = (Continuation) continuation;
        SaveGalleryCoroutine coroutine = new SaveGalleryCoroutine(this.errorMessage, this.activity, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Analytics.throwIfFailed(result);
        // A null message shows nothing and leaves the item and selectedIndex untouched; otherwise
        // the dialog gets no dismiss action, and resetRenderingItem clears the saving flag and
        // sets selectedIndex to -1.
        String error = this.errorMessage;
        if (error != null) {
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(MainDispatchers.main), new ErrorDialogCoroutine(this.activity, error, null, null));
            GenerateArtActivity.resetRenderingItem(activity);
        }

        return Unit.INSTANCE;
    }
}

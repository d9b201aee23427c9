/*
 * Runs on the main dispatcher when the remix screen's native ad fails to load, and hides the
 * fragment's ad placeholder by setting it to GONE. Both create and invoke build a fresh instance
 * bound to the same fragment. invoke calls invokeSuspend straight away with Unit, and because the
 * body has no suspension point the work finishes inside that one call.
 */
package com.solvalor.ai.chat.bot.aichat.screen.remix;

import analytics.Analytics;

import android.view.View;

import app.binding.RemixBinding;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.screen.remix.RemixFragment$initData$2$onError$1", f = "RemixFragment.kt", l = {}, m = "invokeSuspend")
public final class AdLoadErrorCoroutine extends ContinuationImpl implements Function2 {

    // Fragment whose view binding holds the ad placeholder that this coroutine hides.
    public final RemixFragment fragment;

    public AdLoadErrorCoroutine(
            RemixFragment fragment,
            Continuation<? super AdLoadErrorCoroutine> continuation
    ) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AdLoadErrorCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdLoadErrorCoroutine coroutine = new AdLoadErrorCoroutine(fragment, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so the placeholder is already hidden when this returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Analytics.throwOnFailure(result);
        ((RemixBinding) fragment.getViewBinding()).adPlaceholder.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}

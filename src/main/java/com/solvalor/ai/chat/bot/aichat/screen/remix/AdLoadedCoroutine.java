/*
 * Runs on the main dispatcher once the remix screen's native ad has loaded. It asks the fragment's
 * NativeAdLoader to show the ad inside the ad placeholder, then makes the placeholder visible.
 * Both create and invoke build a fresh instance bound to the same fragment. invoke runs
 * invokeSuspend at once with Unit, since the body has no suspension point.
 */
package com.solvalor.ai.chat.bot.aichat.screen.remix;

import ads.NativeAdLoader;

import analytics.Analytics;

import android.view.View;

import app.binding.RemixBinding;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.screen.remix.RemixFragment$initData$2$onLoad$1", f = "RemixFragment.kt", l = {}, m = "invokeSuspend")
public final class AdLoadedCoroutine extends ContinuationImpl implements Function2 {

    // Fragment whose nativeAdLoader and ad placeholder are read when the body runs.
    public final RemixFragment fragment;

    public AdLoadedCoroutine(
            RemixFragment fragment,
            Continuation<? super AdLoadedCoroutine> continuation
    ) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new AdLoadedCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdLoadedCoroutine coroutine = new AdLoadedCoroutine(fragment, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Analytics.throwOnFailure(result);
        // The loader is read from the fragment at run time rather than captured at launch.
        NativeAdLoader nativeAdLoader = fragment.nativeAdLoader;
        // When the loader is null nothing is drawn into the placeholder, yet the placeholder is
        // still made visible by the next statement.
        if (nativeAdLoader != null) {
            nativeAdLoader.show(((RemixBinding) fragment.getViewBinding()).adPlaceholder);
        }
        ((RemixBinding) fragment.getViewBinding()).adPlaceholder.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}

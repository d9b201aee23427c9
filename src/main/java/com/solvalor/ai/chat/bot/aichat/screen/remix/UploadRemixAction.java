/*
 * Called with a string from the upload step: while the fragment has an activity, it launches
 * ErrorDialogCoroutine on the main dispatcher with that activity and string.
 */
package com.solvalor.ai.chat.bot.aichat.screen.remix;

import androidx.fragment.app.FragmentActivity;

import app.dialog.ErrorDialogCoroutine;

import dispatch.MainDispatcherHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import job.CoroutineScopes;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

public final class UploadRemixAction extends Lambda implements Function1 {

    public final RemixFragment fragment;

    public UploadRemixAction(RemixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        Intrinsics.checkNotNullParameter(it, "it");

        FragmentActivity activity = fragment.getActivity();
        // When the fragment is detached, getActivity is null and the string is dropped without a
        // dialog.
        if (activity != null) {
            CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher),
                    new ErrorDialogCoroutine(activity, it, null, null));
        }
        return Unit.INSTANCE;
    }
}

/*
 * Tells the media scanner about a saved image file and then runs the follow-up screen steps, as a
 * two-argument suspend lambda that holds a GenerateArtActivity and that File. invoke makes a fresh
 * copy through create and runs invokeSuspend. invokeSuspend broadcasts the scan request, launches
 * SuccessDialogCoroutine on a main-dispatcher scope, resets the activity's rendering item and
 * schedules ArtBackgroundTask. The body never suspends, so all of these steps run in a single
 * pass.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import android.content.Intent;
import android.net.Uri;

import analytics.Analytics;

import app.base.BaseViewBindingActivity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendLambda;

import app.dialog.SuccessDialogCoroutine;

import dispatch.MainDispatcherHolder;

import functions.SuspendFunction2;

import java.io.File;

import job.CoroutineScopes;
import job.Dispatchers;

import coroutines.CoroutineLauncher;

import kotlinx.coroutines.CoroutineDispatcher;

import app.art.actions.ArtBackgroundTask;

import kotlin.Unit;

@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity$saveGalleary$1$success$1", f = "GenerateArtActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveGalleryLambda extends SuspendLambda implements SuspendFunction2 {
    public final GenerateArtActivity $activity;
    public final File $file;

    public SaveGalleryLambda(GenerateArtActivity activity, File file, Continuation<? super SaveGalleryLambda> continuation) {
        super(continuation);
        this.$activity = activity;
        this.$file = file;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Copies both captured values into a new instance bound to the given continuation, and
        // invoke relies on that copy.
        return new SaveGalleryLambda(this.$activity, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The coroutine scope argument is not used; the copy runs its body with Unit as the
        // resumed value.
        return ((SaveGalleryLambda) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Analytics.throwOnFailure(obj);
        // The platform MEDIA_SCANNER_SCAN_FILE action gets a file Uri built from the saved file,
        // so the image is indexed.
        this.$activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(this.$file)));
        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;
        CoroutineLauncher.launch(CoroutineScopes.create(MainDispatcherHolder.dispatcher), new SuccessDialogCoroutine(this.$activity, null));
        GenerateArtActivity.resetRenderingItem(this.$activity);
        BaseViewBindingActivity baseViewBindingActivity = this.$activity;
        // ArtBackgroundTask gets the activity, the file and 0, and it runs 3000 ms later on the
        // activity's handler, after the reset above has already happened.
        baseViewBindingActivity.handler.postDelayed(new ArtBackgroundTask(baseViewBindingActivity, this.$file, 0), 3000L);
        return Unit.INSTANCE;
    }
}

/*
 * Lets the user pick and crop a photo, then turns it into a text prompt shown in a dialog.
 * setupViews wires the pick and back buttons. showGeneratorFragment creates one PickerFragment on
 * demand, places it in fragmentContainer and installs a crop callback. That callback opens the
 * dialog and starts a background upload whose listeners are stored in PromptGenerator. The use
 * button's listener gets a PromptResultCallback, which stores the prompt for the art screen and
 * finishes this activity. Back presses go to the picker first, and the picker is also shown after
 * request 532 returns with the overlay permission granted.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art;

import analytics.Analytics;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.d0_2;

import app.base.BaseViewBindingActivity;

import app.binding.GeneratePromptBinding;
import app.binding.LinearProgressBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solvalor.ai.chat.bot.aichatx.R;

import kotlinx.coroutines.CoroutineScopeKt;

import app.dialog.ActivityCloser;
import app.dialog.ErrorDialogCoroutine;
import app.dialog.GeneratePromptProgressListener;
import app.dialog.GeneratePromptResultListener;
import app.dialog.TextCopyListener;

import dispatch.MainDispatcherLoader;

import app.home.ChatNowClickListener;

import net.syrovio.BitmapUploadTask;
import net.syrovio.PromptGenerator;

import coroutines.CoroutineLauncher;

import app.ui.listeners.ClickListenerRB;
import app.ui.listeners.MultiMenuClickListener;

import permissions.OverlayPermissionChecker;

import photopicker.PickerFragment;

import remix.RemixPromptClickListener;

import runnables.DelayedActivityTask;

import app.startup.RemoteConfigManager;

import viewbase.ViewBindingBase;

import views.ViewFinder;

public final class GeneratePromptArtActivity extends BaseViewBindingActivity<GeneratePromptBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created once by showGeneratorFragment and kept for the life of the activity. While it is
     * null, onBackPressed simply finishes.
     */
    public PickerFragment generatorFragment;

    @Override
    public final void onBackPressed() {
        PickerFragment pickerFragment = this.generatorFragment;
        // With no picker, or when F() returns false, back finishes the activity.
        if (!(pickerFragment != null ? pickerFragment.F() : false)) {
            finish();
            return;
        }
        PickerFragment fragment = this.generatorFragment;
        // If the picker consumes the back press itself, the activity stays as it is.
        if (fragment.handleBackPress()) {
            return;
        }
        PickerFragment fragment2 = this.generatorFragment;
        // Otherwise the picker is hidden and a DelayedActivityTask runs 200 ms later on the main
        // thread.
        fragment2.hidePicker();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActivityTask(this, 3), 200L);
    }

    @Override
    public final void onRequestPermissionsResult(int i10, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(i10, permissions, grantResults);
        // Only request code 532 is acted on, and only if the overlay permission is now granted;
        // the result arrays are not read.
        if (i10 == 532 && OverlayPermissionChecker.isGranted(this)) {
            showGeneratorFragment();
        }
    }

    @Override
    public final void setupViews() {
        GeneratePromptBinding viewBinding = getViewBinding();
        Analytics.logEvent("gen_prompt_oen");
        viewBinding.pickImage.setOnClickListener(new ClickListenerRB(this, 1));
        viewBinding.back.setOnClickListener(new MultiMenuClickListener(this, 2));
    }

    @Override
    public final GeneratePromptBinding createBinding() {
        // Same pattern as the fragment's binding: i10 records the id being looked up, so the
        // exception names the missing view.
        View inflate = getLayoutInflater().inflate(R.layout.activity_generate_prompt_art, null, false);
        int i10 = R.id.back;
        ImageView imageView = (ImageView) ViewFinder.find(inflate, R.id.back);
        if (imageView != null) {
            i10 = R.id.fragmentContainer;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(inflate, R.id.fragmentContainer);
            if (frameLayout != null) {
                i10 = R.id.pickImage;
                RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.find(inflate, R.id.pickImage);
                if (relativeLayout != null) {
                    // The root is cast to RelativeLayout, so the top element of the layout must be
                    // one.
                    return new GeneratePromptBinding((RelativeLayout) inflate, imageView, frameLayout, relativeLayout);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void showGeneratorFragment() {
        // The picker and its crop callback are built only on the first call. Later calls reuse the
        // same instance and go straight to showing it.
        if (this.generatorFragment == null) {
            PickerFragment pickerFragment = new PickerFragment();
            pickerFragment.pendingOffset = 1.0f;
            pickerFragment.cropCallback = new PickerFragment.CropCallback() {
                @Override
                public final void onCropped(Bitmap bitmap) {
                    // A null crop result is ignored and no dialog opens.
                    if (bitmap != null) {
                        GeneratePromptArtActivity activity = GeneratePromptArtActivity.this;
                        // Handed to the use button's listener below.
                        PromptResultCallback onUse = new PromptResultCallback(activity);
                        Analytics.logEvent("gen_prompt_show_dialog");
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // The dialog layout is bound by hand, with the same missing-view check as
                        // createBinding.
                        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_generate_prompt, null, false);
                        int i10 = R.id.cancel;
                        ImageView cancel = (ImageView) ViewFinder.find(inflate, R.id.cancel);
                        if (cancel != null) {
                            i10 = R.id.copy;
                            TextView copy = (TextView) ViewFinder.find(inflate, R.id.copy);
                            if (copy != null) {
                                i10 = R.id.imv;
                                ImageView imv = (ImageView) ViewFinder.find(inflate, R.id.imv);
                                if (imv != null) {
                                    i10 = R.id.llOption;
                                    LinearLayout llOption = (LinearLayout) ViewFinder.find(inflate, R.id.llOption);
                                    if (llOption != null) {
                                        i10 = R.id.progress;
                                        LinearProgressIndicator progress = (LinearProgressIndicator) ViewFinder.find(inflate, R.id.progress);
                                        if (progress != null) {
                                            i10 = R.id.tvResult;
                                            TextView tvResult = (TextView) ViewFinder.find(inflate, R.id.tvResult);
                                            if (tvResult != null) {
                                                i10 = R.id.use;
                                                TextView use = (TextView) ViewFinder.find(inflate, R.id.use);
                                                if (use != null) {
                                                    LinearLayout root = (LinearLayout) inflate;
                                                    LinearProgressBinding dialogBinding = new LinearProgressBinding(root, cancel, copy, imv, llOption, progress, tvResult, use);
                                                    builder.setView(root);
                                                    AlertDialog dialog = builder.create();
                                                    // Not cancelable, so the back key and taps outside
                                                    // the dialog do not dismiss it.
                                                    dialog.setCancelable(false);
                                                    // Shown before the upload thread starts; the
                                                    // isShowing check in the error path relies on this.
                                                    dialog.show();
                                                    imv.setImageBitmap(bitmap);
                                                    cancel.setOnClickListener(new ChatNowClickListener(dialog, 1));
                                                    use.setOnClickListener(new RemixPromptClickListener(onUse, dialogBinding, 1));
                                                    copy.setOnClickListener(new TextCopyListener(activity, dialogBinding));
                                                    try {
                                                        Analytics.logEvent("gen_prompt_start");
                                                        // Despite the local name, this holds the
                                                        // remote-config base URL that is handed to the
                                                        // upload task.
                                                        String prompt = RemoteConfigManager.baseUrlFirestorageUmagic;
                                                        GeneratePromptProgressListener progressListener = new GeneratePromptProgressListener(dialog, dialogBinding);
                                                        GeneratePromptResultListener resultListener = new GeneratePromptResultListener(dialog, dialogBinding, activity);
                                                        // The start time and both listeners go into static
                                                        // fields of PromptGenerator, so a second crop
                                                        // overwrites the values from the first.
                                                        PromptGenerator.startTime = System.currentTimeMillis();
                                                        PromptGenerator.session = progressListener;
                                                        PromptGenerator.resultCallback = resultListener;
                                                        BitmapUploadTask uploadTask = new BitmapUploadTask(progressListener, bitmap, prompt, resultListener);
                                                        // The upload runs on a new plain thread, so it does
                                                        // not block the UI thread.
                                                        new Thread(uploadTask).start();
                                                    } catch (UnsatisfiedLinkError e) {
                                                        // The native prompt generator could not be loaded
                                                        if (!dialog.isShowing()) {
                                                            // If the dialog is already closed, the error is
                                                            // dropped without being logged.
                                                            return;
                                                        }
                                                        Analytics.logEvent("gen_prompt_error");
                                                        dialog.dismiss();
                                                        String message = e.getMessage();
                                                        // Without a message, no error dialog is shown,
                                                        // though the progress dialog has still been
                                                        // dismissed.
                                                        if (message != null) {
                                                            ActivityCloser closer = new ActivityCloser(activity);
                                                            // The error dialog is launched on the main
                                                            // dispatcher together with an ActivityCloser for
                                                            // this activity.
                                                            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), new ErrorDialogCoroutine(activity, message, closer, null));
                                                        }
                                                    }
                                                    // Reached after the upload starts or the error path
                                                    // ends; falling through would reach the missing-view
                                                    // exception.
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Names the first dialog view that was not found.
                        String resourceName = inflate.getResources().getResourceName(i10);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            };
            // Assigned before the transactions, so later calls see the picker and skip creation
            // even if a transaction fails.
            this.generatorFragment = pickerFragment;
            d0_2 supportFragmentManager = o();
            androidx.fragment.app.a_2 aVar = new androidx.fragment.app.a_2(supportFragmentManager);
            // The picker is passed with the fragmentContainer id and no tag.
            aVar.f(R.id.fragmentContainer, pickerFragment, null, 1);
            aVar.c();
        }
        PickerFragment fragment = this.generatorFragment;
        // The show step is skipped when the activity is finishing or destroyed, or when o().D is
        // true. Any exception it throws is swallowed.
        if (!isFinishing() && !isDestroyed() && fragment != null && !o().D) {
            try {
                d0_2 supportFragmentManager2 = o();
                androidx.fragment.app.a_2 aVar2 = new androidx.fragment.app.a_2(supportFragmentManager2);
                aVar2.s(fragment);
                aVar2.d();
            } catch (Exception unused) {
            }
        }
        PickerFragment pickerFragment2 = this.generatorFragment;
        if (pickerFragment2 != null) {
            // Runs on every call while a picker exists, even when the show step was skipped.
            pickerFragment2.restoreDragPosition();
        }
    }
}

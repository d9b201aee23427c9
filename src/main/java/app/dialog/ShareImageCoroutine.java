/*
 * Shows the share-image bottom sheet as a coroutine block that never suspends. invoke builds a
 * fresh copy around the given continuation and runs invokeSuspend at once, and create returns the
 * same kind of copy. invokeSuspend inflates dialog_share_image and looks up nine views in a fixed
 * order. Only when all nine are found does it show the sheet, with the image at path loaded into
 * its preview. Each share row gets a listener around its matching callback, and the tag area gets
 * an ArtOptionClickListener that holds the context and a RelativeLinearBinding of the found views.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.admin.chat.TaskAdminClickListener;
import app.art.actions.ArtOptionClickListener;
import app.art.actions.ArtStyleClickListener;
import app.binding.RelativeLinearBinding;
import app.ui.listeners.ArtPromptClickListener;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solvalor.ai.chat.bot.aichatx.R;

import core.Done;

import coroutine.SuspendBlock;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import li.DialogCallback;
import functions.TwoArgCallback;

import remix.RemixClickDispatcher;

import resume.ResumeHandle;

import views.ViewFinder;

/* compiled from: DialogEx.kt */
@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.widget.dialog.DialogEx$showDialogShareImage$1", f = "DialogEx.kt", l = {}, m = "invokeSuspend")
public final class ShareImageCoroutine extends SuspendBlock implements TwoArgCallback {
    public final Context $context;
    public final String $path;
    public final DialogCallback<Done> $onFacebook;
    public final DialogCallback<Done> $onInstagram;
    public final DialogCallback<Done> $onMore;
    public final DialogCallback<Done> $onWhatsapp;

    // The callbacks arrive as $onMore, $onWhatsapp, $onFacebook, $onInstagram, which is not the
    // order the fields are declared in. create and invoke pass them back in this constructor
    // order; any other order would wire rows to the wrong callbacks.
    public ShareImageCoroutine(Context context, String str, DialogCallback<Done> dialogCallback, DialogCallback<Done> dialogCallback2, DialogCallback<Done> dialogCallback3, DialogCallback<Done> dialogCallback4, ResumeHandle<? super ShareImageCoroutine> continuation) {
        super(continuation);
        this.$context = context;
        this.$path = str;
        this.$onMore = dialogCallback;
        this.$onWhatsapp = dialogCallback2;
        this.$onFacebook = dialogCallback3;
        this.$onInstagram = dialogCallback4;
    }

    @Override
    public final ResumeHandle create(ResumeHandle continuation) {
        return new ShareImageCoroutine(this.$context, this.$path, this.$onMore, this.$onWhatsapp, this.$onFacebook, this.$onInstagram, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the continuation is used to build the copy.
        ResumeHandle continuation = (ResumeHandle) obj2;
        ShareImageCoroutine coroutine = new ShareImageCoroutine(this.$context, this.$path, this.$onMore, this.$onWhatsapp, this.$onFacebook, this.$onInstagram, continuation);
        kotlin.Unit unit = Done.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.$context;
        // A null context skips the whole sheet and returns Done, so no view is inflated and no
        // callback is wired.
        if (context != null) {
            String str = this.$path;
            DialogCallback<Done> dialogCallback = this.$onMore;
            DialogCallback<Done> dialogCallback2 = this.$onWhatsapp;
            DialogCallback<Done> dialogCallback3 = this.$onFacebook;
            DialogCallback<Done> dialogCallback4 = this.$onInstagram;
            BottomSheetDialog sheet = new BottomSheetDialog(context);
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_share_image, null, false);
            // i starts as the fb id. For the imv and imvCopy checks, the separate i2 and i3 are
            // copied into i in the else branches, so the exception always names the view that
            // failed.
            int i = R.id.fb;
            RelativeLayout relativeLayout = ViewFinder.find(linearLayout, i);
            if (relativeLayout != null) {
                int i2 = R.id.imv;
                ImageView imageView = ViewFinder.find(linearLayout, i2);
                if (imageView != null) {
                    int i3 = R.id.imvCopy;
                    ImageView imageView2 = ViewFinder.find(linearLayout, i3);
                    if (imageView2 != null) {
                        // From here on, i is reassigned before each lookup, so a failed check
                        // leaves it holding that view's id without needing an else branch.
                        i = R.id.instagram;
                        RelativeLayout relativeLayout2 = ViewFinder.find(linearLayout, i);
                        if (relativeLayout2 != null) {
                            i = R.id.more;
                            LinearLayout linearLayout2 = ViewFinder.find(linearLayout, i);
                            if (linearLayout2 != null) {
                                i = R.id.tag;
                                ConstraintLayout constraintLayout = ViewFinder.find(linearLayout, i);
                                if (constraintLayout != null) {
                                    i = R.id.tvForget;
                                    TextView textView = ViewFinder.find(linearLayout, i);
                                    if (textView != null) {
                                        i = R.id.tvTag;
                                        TextView textView2 = ViewFinder.find(linearLayout, i);
                                        if (textView2 != null) {
                                            i = R.id.whatsapp;
                                            RelativeLayout relativeLayout3 = ViewFinder.find(linearLayout, i);
                                            if (relativeLayout3 != null) {
                                                // Bundles the root layout with seven of the found
                                                // views for the listener on the tag area.
                                                RelativeLinearBinding relativeLinearBinding = new RelativeLinearBinding(linearLayout, relativeLayout, imageView, relativeLayout2, linearLayout2, constraintLayout, textView2, relativeLayout3);
                                                // The sheet is attached and shown only after all
                                                // nine lookups have succeeded.
                                                sheet.setContentView(linearLayout);
                                                sheet.show();
                                                // The preview image is loaded from path through the
                                                // Glide chain once the sheet is visible.
                                                com.bumptech.glide.b_2.b(context).f(context).n(str).C(imageView);
                                                // Each row is wired to the callback of the same
                                                // name: more to $onMore, whatsapp to $onWhatsapp, fb
                                                // to $onFacebook and instagram to $onInstagram. Each
                                                // listener class also gets the integer shown.
                                                linearLayout2.setOnClickListener(new ArtStyleClickListener(dialogCallback, 1));
                                                relativeLayout3.setOnClickListener(new ArtPromptClickListener(dialogCallback2, 2));
                                                relativeLayout.setOnClickListener(new TaskAdminClickListener(dialogCallback3, 4));
                                                relativeLayout2.setOnClickListener(new RemixClickDispatcher(dialogCallback4, 2));
                                                // The tag area gets the context and the binding
                                                // rather than a callback.
                                                constraintLayout.setOnClickListener(new ArtOptionClickListener(context, relativeLinearBinding, 1));
                                                return Done.INSTANCE;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // imvCopy is missing, so i takes its id for the message.
                        i = i3;
                    }
                } else {
                    // imv is missing, so i takes its id for the message.
                    i = i2;
                }
            }
            // Reached only when a lookup returned null; the full resource name of i goes into the
            // exception message.
            String resourceName = linearLayout.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return Done.INSTANCE;
    }
}

/*
 * Coroutine body that fills the remix activity's result views from a list of URLs;
 * RemixResultCallback.onSuccess launches it on the UI dispatcher. create and invoke each build a
 * fresh instance holding the same activity and list. invoke then runs invokeSuspend straight away
 * with VoidResult.INSTANCE. invokeSuspend copies the URLs into resultUrls, makes the first one
 * selectedUrl, and passes each URL to the Glide chain for its image view. It then stops and hides
 * the shimmer, and does nothing at all once the activity is finishing or destroyed.
 */
package remix;

import analytics.Analytics;
import features.FeatureGate;
import com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity;
import continuation.ContinuationHandle;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import coroutines.SuspendBlock;
import functions.BinaryCallback;
import results.VoidResult;
import app.startup.BlurTransformation;

import java.util.List;

@DebugMetadata(c = "com.solvalor.ai.chat.bot.aichat.screen.remix.RemixImageActivity$checkResult$1$success$1", f = "RemixImageActivity.kt", l = {}, m = "invokeSuspend")
public final class RemixCheckResultCoroutine extends SuspendBlock implements BinaryCallback {
    // Activity whose views, resultUrls and selectedUrl are written, so it is referenced until the
    // block completes.
    public final RemixImageActivity activity;
    // URLs from the remix job; null is allowed and only ends the shimmer.
    public final List<String> urls;

    public RemixCheckResultCoroutine(RemixImageActivity remixImageActivity, List<String> list, ContinuationHandle<? super RemixCheckResultCoroutine> continuation) {
        super(continuation);
        this.activity = remixImageActivity;
        this.urls = list;
    }

    // Copies the activity and URLs into a new instance tied to the given continuation, so each run
    // uses its own object.
    @Override
    public final ContinuationHandle create(ContinuationHandle continuation) {
        RemixImageActivity remixImageActivity = this.activity;
        return new RemixCheckResultCoroutine(remixImageActivity, this.urls, continuation);
    }

    // The first argument is ignored and the second must be the continuation; the new copy runs at
    // once.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        RemixImageActivity remixImageActivity = this.activity;
        return new RemixCheckResultCoroutine(remixImageActivity, this.urls, continuation).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Analytics.throwOnFailure(obj);
        RemixImageActivity remixImageActivity = this.activity;
        List<String> list = this.urls;
        RemixImageActivity.Companion companion = RemixImageActivity.Companion;
        // A finishing or destroyed activity gets no update, not even the shimmer stop, so a late
        // result is dropped.
        if (!remixImageActivity.isFinishing() && !remixImageActivity.isDestroyed()) {
            // A null list skips all result views but still reaches the shimmer calls below.
            if (list != null) {
                // Clearing before addAll leaves resultUrls holding exactly this batch. The slot
                // click listeners later read indexes 1 to 3 from it.
                remixImageActivity.resultUrls.clear();
                remixImageActivity.resultUrls.addAll(list);
                // Index 0 is the default selection. Both branches below read indexes 1 to 3, so
                // the list needs at least four URLs or get throws IndexOutOfBoundsException.
                remixImageActivity.selectedUrl = list.get(0);
                // URL 0 goes to both imv and imv1, so the first slot's view and imv show the same
                // image.
                com.bumptech.glide.b_2.b(remixImageActivity).h(remixImageActivity).n(list.get(0)).C(remixImageActivity.getViewBinding().imv);
                com.bumptech.glide.b_2.b(remixImageActivity).h(remixImageActivity).n(list.get(0)).C(remixImageActivity.getViewBinding().imv1);
                // Premium users get URLs 1 to 3 unblurred. Their locks are set to INVISIBLE (4),
                // which hides them but keeps their layout space.
                if (FeatureGate.isPremium()) {
                    com.bumptech.glide.b_2.b(remixImageActivity).h(remixImageActivity).n(list.get(1)).C(remixImageActivity.getViewBinding().imv2);
                    remixImageActivity.getViewBinding().lock2.setVisibility(4);
                    com.bumptech.glide.b_2.b(remixImageActivity).h(remixImageActivity).n(list.get(2)).C(remixImageActivity.getViewBinding().imv3);
                    remixImageActivity.getViewBinding().lock3.setVisibility(4);
                    com.bumptech.glide.b_2.b(remixImageActivity).h(remixImageActivity).n(list.get(3)).C(remixImageActivity.getViewBinding().imv4);
                    remixImageActivity.getViewBinding().lock4.setVisibility(4);
                } else {
                    // Without premium the extra results are shown blurred and locked
                    ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.b(remixImageActivity).h(remixImageActivity).n(list.get(1)).r(new BlurTransformation(remixImageActivity.getViewBinding().root.getContext()), true)).C(remixImageActivity.getViewBinding().imv2);
                    // VISIBLE (0) shows each lock over a result that got a BlurTransformation
                    // built from the root view's context.
                    remixImageActivity.getViewBinding().lock2.setVisibility(0);
                    ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.b(remixImageActivity).h(remixImageActivity).n(list.get(2)).r(new BlurTransformation(remixImageActivity.getViewBinding().root.getContext()), true)).C(remixImageActivity.getViewBinding().imv3);
                    remixImageActivity.getViewBinding().lock3.setVisibility(0);
                    ((com.bumptech.glide.j_2) com.bumptech.glide.b_2.b(remixImageActivity).h(remixImageActivity).n(list.get(3)).r(new BlurTransformation(remixImageActivity.getViewBinding().root.getContext()), true)).C(remixImageActivity.getViewBinding().imv4);
                    remixImageActivity.getViewBinding().lock4.setVisibility(0);
                }
            }
            // This also runs for a null list, so a live activity always leaves the loading shimmer
            // once a result arrives.
            remixImageActivity.getViewBinding().layoutShimmer.stopShimmer();
            remixImageActivity.getViewBinding().layoutShimmer.hideShimmer();
        }
        return VoidResult.INSTANCE;
    }
}

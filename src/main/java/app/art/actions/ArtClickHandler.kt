/*
 * Handles a tap on an art item by opening a preview that grows out of the tapped thumbnail. It
 * records preview state on the activity and places the crop overlay over the thumbnail's visible
 * area. It then loads the image into the overlay and animates the overlay's size to the root
 * view's size and its translation to zero, both over 200 ms. A delayed task hides the thumbnail,
 * and FullScreenAnimListener receives the size animator's events.
 */
package app.art.actions

import analytics.Analytics
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import app.base.BindingListAdapter
import app.binding.ItemArtBinding
import app.model2.ArtItem as Art
import app.startup.AppGlobals
import com.bumptech.glide.b_2
import com.solvalor.ai.chat.bot.aichat.screen.art.FullScreenAnimListener
import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity
import utils.ClipboardHelper
import kotlin.jvm.internal.Lambda
import v3.g_2

/**
 * Extends Lambda with arity 2 so it can be passed where a two-argument Kotlin function is
 * expected.
 */
internal class ArtClickHandler(val activity: GenerateArtActivity) : Lambda<Unit>(2), Function2<Art, Int, Unit> {
    override fun invoke(art: Art, position: Int) {
        Analytics.logEvent("gen_art_click_art")
        // Items still rendering are ignored, and no preview state changes for them.
        if (art.status != Art.Status.RENDERING) {
            activity.isPreviewOpen = true
            activity.pendingIndex = position
            // Jumps the pager to the tapped item without smooth scrolling, so the preview starts
            // on the right page.
            activity.viewBinding.pagerPreview.setCurrentItem(position, false)
            val binding = (activity.viewBinding.reArt.G(activity.pendingIndex) as BindingListAdapter<*, *>.BindingViewHolder).binding as ItemArtBinding
            val visibleWindow = Rect()
            val loc = IntArray(2)
            // The visible rect is in the view's own coordinates, so only its width and height are
            // used; the window location supplies the position.
            binding.imvArt.getLocalVisibleRect(visibleWindow)
            binding.imvArt.getLocationInWindow(loc)
            activity.previewImage = binding.imvArt

            // Hides the thumbnail 50 ms later, once the overlay is standing in its place.
            Handler(Looper.getMainLooper()).postDelayed(
                DelayedUiTask(activity, 0), 50
            )
            run {
                activity.viewBinding.imvPhotoCrop.layoutParams.width = visibleWindow.width()
                activity.viewBinding.imvPhotoCrop.layoutParams.height = visibleWindow.height()
                activity.viewBinding.imvPhotoCrop.requestLayout()
            }
            run {
                val view = activity.viewBinding.imvPhotoCrop
                // A zero duration moves the overlay onto the thumbnail at once, with the status
                // bar height taken off the window y.
                view.animate().translationX(loc[0].toFloat()).translationY(
                    (loc[1] - ClipboardHelper.getStatusBarHeight(AppGlobals.appContext)).toFloat()
                ).setDuration(0L).start()
            }
            activity.previewPivotX = visibleWindow.width().toFloat()
            activity.previewPivotY = visibleWindow.height().toFloat()
            activity.previewTranslateY = (loc[1] - ClipboardHelper.getStatusBarHeight(AppGlobals.appContext)).toFloat()
            activity.previewTranslateX = loc[0].toFloat()

            activity.viewBinding.imvPhotoCrop.visibility = View.VISIBLE
            b_2.b(activity).h(activity).n(art.imageUrl)
                .a(
                    g_2().i(
                        activity.viewBinding.reArt.width,
                        activity.viewBinding.reArt.height
                    )
                )
                .C(activity.viewBinding.imvPhotoCrop)
            val view = activity.viewBinding.imvPhotoCrop

            val sizeAnimator = ValueAnimator.ofInt(0, 100)
            // Starts from the size requested above, since view.width reflects the last completed layout.
            val startWidth = visibleWindow.width()
            val endWidth = activity.viewBinding.root.width
            val startHeight = visibleWindow.height()
            val endHeight = activity.viewBinding.root.height
            sizeAnimator.setDuration(200L)
            sizeAnimator.addUpdateListener(
                ViewSizeAnimator(
                    startWidth, endWidth, startHeight, endHeight, view
                )
            )
            sizeAnimator.addListener(FullScreenAnimListener(activity))
            sizeAnimator.start()

            run {
                val cropView = activity.viewBinding.imvPhotoCrop

                // Both translations last 200 ms like the size animator, so the overlay slides to
                // the origin while it grows.
                cropView.animate().translationX(0.0F).setDuration(200L).start()
                cropView.animate().translationY(0.0F).setDuration(200L).start()
            }
        }
    }
}

/*
 * Resizes the activity's crop image view frame by frame: each update reads the animator's integer
 * value, passes it with the start and end bounds to ViewUtils.interpolate for width and height,
 * writes both into the layout params and requests a new layout.
 */
package app.art.actions

import android.animation.ValueAnimator
import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity
import m9.ViewUtils

class ActivitySizeAnimator(
    val startWidth: Int,
    val endWidth: Int,
    val startHeight: Int,
    val endHeight: Int,
    val activity: GenerateArtActivity,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Int
        activity.viewBinding.imvPhotoCrop.layoutParams.width =
            ViewUtils.interpolate(animatedValue, startWidth, endWidth).toInt()
        activity.viewBinding.imvPhotoCrop.layoutParams.height =
            ViewUtils.interpolate(animatedValue, startHeight, endHeight).toInt()
        activity.viewBinding.imvPhotoCrop.requestLayout()
    }
}

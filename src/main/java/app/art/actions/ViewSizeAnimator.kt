/*
 * Animator update listener that sets a view's layout width and height from ViewUtils.interpolate
 * of the animator's integer value between the given start and end sizes, then requests a layout
 * pass.
 */
package app.art.actions

import android.animation.ValueAnimator
import android.view.View
import m9.ViewUtils

class ViewSizeAnimator(
    val startWidth: Int,
    val endWidth: Int,
    val startHeight: Int,
    val endHeight: Int,
    val view: View,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Int
        view.layoutParams.width = ViewUtils.interpolate(animatedValue, startWidth, endWidth).toInt()
        view.layoutParams.height = ViewUtils.interpolate(animatedValue, startHeight, endHeight).toInt()
        view.requestLayout()
    }
}

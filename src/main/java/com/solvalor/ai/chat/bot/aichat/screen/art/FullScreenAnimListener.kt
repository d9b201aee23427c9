/*
 * When the full-screen animation ends, shows the mask and preview pager and hides the cropped
 * photo. On the first launch only, it also shows the swipe tutorial for three seconds and cancels
 * the hide timer if that view detaches first.
 */
package com.solvalor.ai.chat.bot.aichat.screen.art

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.binding.GenerateArtBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FullScreenAnimListener(val activity: GenerateArtActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        (activity.viewBinding as GenerateArtBinding).maskBg.visibility = View.VISIBLE
        (activity.viewBinding as GenerateArtBinding).pagerPreview.visibility = View.VISIBLE
        (activity.viewBinding as GenerateArtBinding).imvPhotoCrop.visibility = View.INVISIBLE

        if (GenerateArtActivity.isFirstLaunch) {
            // The static flag is cleared first, so later animation ends skip the tutorial.
            GenerateArtActivity.isFirstLaunch = false
            (activity.viewBinding as GenerateArtBinding).swipeTutorial.visibility = View.VISIBLE
            // Runs on Main because it changes a view; the scope is not tied to the activity, so
            // the detach listener below cancels it.
            val job = CoroutineScope(Dispatchers.Main).launch {
                delay(3000)
                (activity.viewBinding as GenerateArtBinding).swipeTutorial.visibility = View.INVISIBLE
            }
            (activity.viewBinding as GenerateArtBinding).swipeTutorial.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    job.cancel()
                }
            })
        }
    }
}

package com.solvalor.ai.chat.bot.aichat.screen.art

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.binding.ActivityGenerateArtBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When the reveal animation ends, shows the result and buttons and hides the loading layout.
 */
class FullScreenAnimListener(val activity: GenerateArtActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        (activity.viewBinding as ActivityGenerateArtBinding).layoutResult.visibility = View.VISIBLE
        (activity.viewBinding as ActivityGenerateArtBinding).layoutButtons.visibility = View.VISIBLE
        (activity.viewBinding as ActivityGenerateArtBinding).layoutLoading.visibility = View.INVISIBLE

        // The flag is cleared first, so only the first animation end in the process shows the
        // progress bar for 3 seconds.
        if (GenerateArtActivity.isFirstLaunch) {
            GenerateArtActivity.isFirstLaunch = false
            (activity.viewBinding as ActivityGenerateArtBinding).progressBar.visibility = View.VISIBLE
            // Uses the Main dispatcher because view visibility must change on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                delay(3000)
                (activity.viewBinding as ActivityGenerateArtBinding).progressBar.visibility = View.INVISIBLE
            }
        }
    }
}

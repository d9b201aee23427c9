/*
 * Runnable that does deferred UI work on one of two activities, chosen by mode. Mode 0 hides the
 * art screen's preview image, and any other mode reveals the widget screen's content and starts a
 * suggestion request.
 */
package app.art.actions

import android.view.View
import app.base.BaseViewBindingActivity
import chat.AnswerCallback
import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity
import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity
import com.solvalor.ai.chat.bot.aichatx.R

internal class DelayedUiTask(val target: BaseViewBindingActivity<*>, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> (target as GenerateArtActivity).run {
                previewImage?.visibility = View.INVISIBLE
            }

            else -> (target as WidgetActivity).run {
                // Ends the loading shimmer, fills the suggestion list and asks chatApi for an
                // answer, with AnswerCallback receiving the result.
                val question = getString(R.string.content_suggest_question)
                viewBinding.loadingView.stopShimmer()
                viewBinding.loadingView.hideShimmer()
                viewBinding.contentView.visibility = View.VISIBLE
                suggestAdapter?.setItems(suggestions as ArrayList<String>)
                chatApi?.getAnswer(question, null, AnswerCallback(this))
            }
        }
    }
}

/*
 * Entry screen that logs launch analytics, then either runs the UMP consent request or goes
 * straight to the splash screen. createBinding only checks that seven required children exist
 * before wrapping the root. setupViews picks the path from the KEY_SHOW_UMP preference.
 * openMainScreen is the shared exit: it sets up the ad manager, starts SplashActivity and
 * finishes. The success action clears KEY_SHOW_UMP, so consent is requested on each launch until
 * one succeeds.
 */
package com.solvalor.ai.chat.bot.aichat.screen.ump

import android.app.ProgressDialog
import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import ads.AdmobInterstitial
import analytics.Analytics
import app.base.BaseViewBindingActivity
import app.binding.ConstraintOnlyBinding
import app.startup.ConsentErrorHandler
import app.startup.ConsentLoadHandler
import app.startup.Prefs
import app.startup.RemoteConfigManager
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.solvalor.ai.chat.bot.aichat.ChatbotApplication
import com.solvalor.ai.chat.bot.aichat.screen.SplashActivity
import com.solvalor.ai.chat.bot.aichatx.R
import features.FeatureGate

class UmpActivity : BaseViewBindingActivity<ViewBinding>() {
    override fun createBinding(): ViewBinding {
        // Inflated without a parent; the root must be a ConstraintLayout for the cast below.
        val view = layoutInflater.inflate(R.layout.activity_ump, null, false)
        // Id of the first required child that is missing, for the error message
        var missingId = R.id.imvLogo
        // Checks run in a fixed order; for example, if imvLogo and llBot exist but llLogo does
        // not, the error names llLogo. Found views are not kept, and the binding wraps only the
        // root.
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.imvLogo) != null) {
            missingId = R.id.llBot
            if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.llBot) != null) {
                missingId = R.id.llLogo
                if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.llLogo) != null) {
                    missingId = R.id.lltop
                    if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.lltop) != null) {
                        missingId = R.id.progress
                        if (ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress) != null) {
                            missingId = R.id.tv1
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.tv1) != null) {
                                missingId = R.id.tv2
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.tv2) != null) {
                                    return ConstraintOnlyBinding(view as ConstraintLayout)
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name, so the exception names the first
        // missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setupViews() {
        Analytics.logEvent("open_app")
        Analytics.logEvent("open_app_premium_${FeatureGate.premiumType()}")
        Analytics.logEvent("ump_open")
        // Defaults to true, so the first-open event is logged only once per install.
        if (Prefs.getBoolean("first_open_app", true)) {
            Prefs.putBoolean("first_open_app", false)
            Analytics.logEvent("first_open_app")
        }
        val isRequest = Prefs.getBoolean("KEY_SHOW_UMP", true)
        if (isRequest) {
            Analytics.logEvent("ump_request")
            // Given to both handlers; when run it clears KEY_SHOW_UMP, so later launches skip the
            // consent request.
            val umpSuccessAction: () -> Unit = {
                Analytics.logEvent("ump_success")
                Prefs.putBoolean("KEY_SHOW_UMP", false)
                openMainScreen()
            }
            Log.i("umpUtils", "init: ")
            // The dialog is created here but handed to the handlers rather than shown.
            val dialog = ProgressDialog(this)
            dialog.setMessage(getString(R.string.loading_cmp))
            val debugSettings = ConsentDebugSettings.Builder(this).build()
            val params = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .setTagForUnderAgeOfConsent(false)
                .build()
            val consentInformation = UserMessagingPlatform.getConsentInformation(this)
            // reset() clears stored consent state, so each request starts with no prior consent.
            consentInformation.reset()
            consentInformation.requestConsentInfoUpdate(
                this,
                params,
                ConsentLoadHandler(this, dialog, consentInformation, umpSuccessAction),
                ConsentErrorHandler(dialog, this, umpSuccessAction)
            )
        } else {
            Analytics.logEvent("ump_not_request")
            openMainScreen()
        }
    }

    fun openMainScreen() {
        // Every call replaces any earlier ad manager with a new AdmobInterstitial.
        ChatbotApplication.appOpenAdManager = AdmobInterstitial(application as ChatbotApplication)
        // An ad is preloaded only when the remote appResume flag is true and a current activity is
        // known.
        if (RemoteConfigManager.appResume) {
            val activity = ChatbotApplication.currentActivity
            if (activity != null) {
                ChatbotApplication.appOpenAdManager?.loadAd(activity)
            }
        }
        startActivity(Intent(this, SplashActivity::class.java))
        // A zero transition skips the animation, and finish() removes this screen so Back does not
        // return to it.
        overridePendingTransition(0, 0)
        finish()
    }

    companion object {
        const val defaultCode = 0
    }
}

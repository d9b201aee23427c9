/*
 * Posts a single high-priority notification under id 524 that opens the widget screen when tapped.
 * showNotification first cancels any notification still shown under that id. On Android 8.0 and
 * later it then registers the shared channel before calling createNotification. createNotification
 * is open to override, takes the intent action from notificationAction, and logs an analytics
 * event each time it runs.
 */
package app.notify

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.solvalor.ai.chat.bot.aichat.screen.widget_noti.WidgetActivity
import com.solvalor.ai.chat.bot.aichatx.R

import e0.q_2
import e0.r_2

abstract class BaseNotification (protected val context: Context){

    // Action put on the intent that opens the widget screen
    protected abstract val notificationAction: String

    fun showNotification() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(524)
        // Channels exist only from API 26. Registering a channel id that already exists does not
        // reset the user's settings for it, so repeating this on every call is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH,
            )
            channel.description = CHANNEL_DESCRIPTION

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
            createNotification()
        } else {
            createNotification()
        }
    }


    @SuppressLint("ForegroundServiceType")
    open fun createNotification() {
        Log.i("notificationDelay", "createNotification: ")
        FirebaseAnalytics.getInstance(context).logEvent("widget_noti_show", Bundle())

        val intent = Intent(context, WidgetActivity::class.java).apply {
            // NEW_TASK is needed because the context may not be an activity. Paired with
            // CLEAR_TASK, any existing task for the widget activity is cleared before it starts.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Each subclass supplies its own action string here.
            action = notificationAction
        }

        // FLAG_IMMUTABLE stops the receiver from changing the wrapped intent. Android 12 and later
        // require a mutability flag on every PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Small icon, style, high priority, "call" category and a high-priority full-screen intent
        val builder =
            q_2(context, CHANNEL_ID).apply {
                v.icon = R.drawable.bg_circle_notify
                i(r_2())
                k = 1
                o = "call"
                h = pendingIntent
                f(128, true)
            }
        val notification = builder.a()


        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(524, notification)
    }



    companion object {
        const val CHANNEL_ID = "msc_chatbot_chanel"
        const val CHANNEL_NAME = "msc_chatbot"
        const val CHANNEL_DESCRIPTION = "msc_support_chat_with_ai"
    }
}

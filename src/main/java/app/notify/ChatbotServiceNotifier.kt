/*
 * Promotes a given Service to the foreground with a low-importance "Syncing your data"
 * notification whose tap opens the splash screen. startForegroundService registers two channels
 * and builds a fresh notification on each call. It passes a foreground service type only when one
 * is given and the device runs Android 10 or later. One shared instance is reachable through the
 * companion's getInstance.
 */
package app.notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build

import com.solvalor.ai.chat.bot.aichat.screen.SplashActivity
import com.solvalor.ai.chat.bot.aichatx.R

import e0.q_2

internal class ChatbotServiceNotifier {

  private fun createForegroundNotification(context: Context): q_2 {
      val openSplash = Intent(context, SplashActivity::class.java).apply {
          action = "OPEN_SPLASH_FROM_NOTI"
      }
      // TaskStackBuilder adds the parent activities declared for SplashActivity, so pressing back
      // from it follows that hierarchy rather than leaving the app.
      val pendingIntent = TaskStackBuilder.create(context).run {
          addNextIntentWithParentStack(openSplash)
          getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)
      }
      // Title, small icon, low priority, content intent and foreground service behavior
      val builder = q_2(context, "chatbotService")
      builder.e("Syncing your data")
      builder.v.icon = R.drawable.bg_circle_notify
      builder.k = -1
      builder.g = pendingIntent
      builder.t = 1
      return builder
  }

  /**
   * Does nothing below Android 8.0, where channels do not exist. Calling it again with the same id
   * leaves the existing channel in place.
   */
  private fun createNotificationChannel3(context: Context, channelId: String) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          val channel = NotificationChannel(
              channelId,
              "Chatbot Service Channel",
              NotificationManager.IMPORTANCE_LOW
          ).apply {
              description = "Chatbot Service"
          }

          val notificationManager =
              context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
          notificationManager.createNotificationChannel(channel)
      }
  }

  fun startForegroundService(
      notificationId: Int,
      service: Service,
      context: Context,
      foregroundServiceType: Int? = null
  ) {
      createNotificationChannel3(context, "chatbotService")
      // No notification built in this class uses "chatbotNotifyService"; it is only registered
      // here.
      createNotificationChannel3(context, "chatbotNotifyService")
      // The three-argument startForeground overload exists only from API 29. Older devices, or a
      // null type, use the two-argument form.
      if (foregroundServiceType != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          service.startForeground(
              notificationId, createForegroundNotification(context).a(), foregroundServiceType
          )
      } else {
          service.startForeground(notificationId, createForegroundNotification(context).a())
      }
  }

  companion object {
      /**
       * The field is public and mutable. getInstance makes a new notifier whenever it is null.
       */
      @JvmField var instance: ChatbotServiceNotifier? = null

      /** The shared notifier, made on first use. */
      fun getInstance(): ChatbotServiceNotifier = instance ?: ChatbotServiceNotifier().also { instance = it }
  }

}

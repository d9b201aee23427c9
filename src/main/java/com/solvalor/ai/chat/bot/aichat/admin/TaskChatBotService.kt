/*
 * Runs a sticky foreground service whose coroutine loop wakes every 500 ms, notifies the static
 * callback, and launches a child coroutine for timed work. That child sends an FCM topic push at
 * most once a minute, rotating through three topics and recording each attempt in a shared list
 * capped at 100 entries. At most every five minutes it also sends a fixed chat request and starts
 * two background threads. The loop, the UI callback and the push history share companion statics,
 * and `stopped` starts true, so it must be set false before the service starts or the loop exits
 * at once.
 */
package com.solvalor.ai.chat.bot.aichat.admin

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import app.admin.chat.OaCallback
import app.admin.chat.PushWidgetTaskModel
import app.admin.chat.TaskCallback
import app.admin.chat.TaskStarter
import app.admin.chat.VulanCallback
import app.api.ApiClient
import app.api.ChatApi2
import app.api.RetrofitProvider
import app.chat.TelegramTracker
import app.chat2.ChatRequestTask
import app.notify.ChatbotServiceNotifier
import app.startup.AppGlobals
import chat.model.ChatMessage
import chat.model.ChatRequest
import fcm.PushMessage
import fcm.TopicMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import push.PushCallback
import push.PushService
import java.util.Locale

class TaskChatBotService : Service() {

    /**
     * SupervisorJob keeps one failing child from cancelling the scope and its siblings; onDestroy
     * cancels the scope, which ends the loop and any pending children.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var loopJob: Job? = null

    /**
     * Binding is not supported, so the service is driven only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * Each start command promotes the service to foreground with notification id 123 before the
     * loop is replaced.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (ChatbotServiceNotifier.instance == null) ChatbotServiceNotifier.instance = ChatbotServiceNotifier()
        ChatbotServiceNotifier.instance!!.startForegroundService(
            123, this, this, null
        )

        // Cancelling the previous loop keeps repeated start commands from running parallel loops.
        loopJob?.cancel()
        loopJob = serviceScope.launch {
            while (true) {
                // Checked on every tick, so setting `stopped` true ends the loop within about 500
                // ms.
                if (stopped) return@launch
                delay(500)

                callback?.apply {
                    onStarted()
                }

                callback?.apply {
                    onLoaded(recentPushTimes)
                }
                // A new child is launched on every tick without waiting, so several children can
                // run at the same time.
                serviceScope.launch {
                    // A 60,000 ms gate: lastPushTime begins at 0, so the first tick pushes at
                    // once.
                    if (System.currentTimeMillis() - lastPushTime > 1000 * 60) {
                        val model = PushWidgetTaskModel(System.currentTimeMillis())
                        lastPushTime = System.currentTimeMillis()
                        // Newest first; once the list passes 100 entries the oldest, at the end,
                        // is dropped.
                        recentPushTimes.add(0, model)
                        if (recentPushTimes.size > 100) {
                            recentPushTimes.removeLast()
                        }
                        model.status = 1
                        callback?.apply {
                            onLoaded(recentPushTimes)
                        }
                        val message = PushMessage("push_widget1", "")

                        val topic = Ref.ObjectRef<String>()
                        topic.element = "/topics/all"
                        // Wraps the index back to 0, so after topic 2 the next push goes to
                        // "/topics/all".
                        if (topicIndex > 2) topicIndex = 0

                        // Each run pushes to the next topic in turn
                        when (topicIndex) {
                            0 -> topic.element = "/topics/all"
                            1 -> topic.element = "/topics/all1"
                            2 -> topic.element = "/topics/sample1"
                        }

                        topicIndex++

                        val topicMessage = TopicMessage(topic.element, message)

                        // The model and topic are handed to TaskStatusCallback, which is wrapped
                        // in PushCallback for the asynchronous Retrofit result.
                        val pushCallback = PushCallback(TaskStatusCallback(model, this@TaskChatBotService, topic))

                        RetrofitProvider.createFcmClient().create(PushService::class.java)
                            .send(topicMessage)
                            .enqueue(pushCallback)
                    }

                    val elapsed = System.currentTimeMillis() - lastCheckTime
                    Log.i("ingsdg", "checkApi: $elapsed")
                    // A value of 0 means no check has run yet; 300,000 ms is five minutes.
                    if (lastCheckTime == 0L || elapsed > 300000L) {
                        // The timestamp is set before the requests, so a failed request still
                        // waits the full interval.
                        lastCheckTime = System.currentTimeMillis()
                        val chatMessage = ChatMessage()
                        chatMessage.role = "user"
                        chatMessage.content = "Ch\u00e0o b\u1ea1n"
                        val request = ChatRequest()
                        request.user = AppGlobals.lastUserId.uppercase(Locale.getDefault())
                        request.nsfwCheck = true
                        val messages = ArrayList<ChatMessage>()
                        request.messages = messages
                        request.model = "gpt-3.5-turbo"
                        messages.add(chatMessage)
                        // prepare() is called before the API client is created.
                        ApiClient.prepare()
                        RetrofitProvider.createApiClient().create(ChatApi2::class.java)
                            .sendChat(request)
                            .enqueue(PushCallback(OaCallback(this@TaskChatBotService)))
                        Thread(TaskStarter(this@TaskChatBotService, 0)).start()
                        val vulanCallback = VulanCallback(this@TaskChatBotService)
                        // ChatRequestTask takes its messages as a raw JSON array string.
                        Thread(
                            ChatRequestTask(
                                "[\n  {\n    \"role\": \"user\",\n    \"content\": \"ch\u00e0o b\u00e0\"\n  }\n]",
                                vulanCallback
                            )
                        ).start()
                    }
                }
            }
        }

        return START_STICKY
    }

    /**
     * Unlike the companion state, this is per instance, so a new service instance pushes on its
     * first tick.
     */
    @JvmField var lastPushTime = 0L
    companion object {
        @JvmField val recentPushTimes = ArrayList<PushWidgetTaskModel>()
        var lastCheckTime = 0L

        /**
         * When null, every callback call in the loop is skipped.
         */
        @JvmField var callback: TaskCallback? = null
        @JvmField var stopped = true
        var topicIndex = 0

        /**
         * Null messages are ignored; others go to TelegramTracker under MSC_SERVER.
         */
        @JvmStatic fun logToServer(service: TaskChatBotService, message: String?) {
            if (message != null) {
                TelegramTracker.trackEvent(message, TelegramTracker.MSC_SERVER)
            }
        }
    }
}

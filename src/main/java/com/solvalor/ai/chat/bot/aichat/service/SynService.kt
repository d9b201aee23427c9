/*
 * Syncs conversation text files and their images between local storage and a remote folder reached
 * through AppGlobals.chatRepository, and reports its state through ACTION_SYN broadcasts.
 * onStartCommand raises the foreground notification and asks for the app folder, and startSync
 * then wires two WorkCounter instances before listing the remote folder. Downloads finish units on
 * conversationSync, while conversation uploads and their image uploads finish units on imageSync.
 * The counters and pendingConversations are shared between asynchronous callbacks, some of which
 * run on the main thread.
 */
package com.solvalor.ai.chat.bot.aichat.service

import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder
import android.util.Log
import chat.ChatSection
import com.google.android.gms.tasks.TaskExecutors
import download.DownloadFailureListener
import storage.FileStore as FileUtils
import java.io.File
import com.google.api.services.drive.model.File as RemoteFile
import app.notify.ChatbotServiceNotifier
import org.json.JSONException
import org.json.JSONObject
import app.chat.ErrorForwarder
import app.chat.FolderLookupCallback
import app.startup.AppGlobals
import app.startup.Prefs
import app.storage.TextFiles
import app.service.CleanupFunction
import app.service.FileSyncFunction
import app.service.FunctionCallback
import app.service.SynCallback
import upload.UploadFailureListener
import app.sync.SyncProgress as WorkCounter
import app.chat.ConversationFiles
import app.onboard.DelayedAction
import app.service.SynListCallback
import app.ui.listeners.RoutedRunnable

class SynService : Service() {
    @JvmField val logTag = "synService"
    @JvmField val appName = "Msc chat ai"
    /**
     * Queue read from the front by processNextConversation; while it is null,
     * processNextConversation does nothing.
     */
    @JvmField var pendingConversations: ArrayList<ChatSection>? = null

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun startSync(service: SynService) {
            Log.i(service.logTag, "synNow: ")
            service.broadcast("START_STATE")
            // Downloads first; once every remote file is handled, the local conversations are
            // uploaded one after another (SynListCallback). Each upload unit done reports the
            // progress, and the last one ends the sync.
            service.conversationSync.complete = { ConversationFiles.loadConversationsAsync(SynListCallback(service)) }
            service.imageSync.complete = { RoutedRunnable(service, 3).run() }
            service.conversationSync.doOnWorkDone = { service.processNextConversation() }
            service.imageSync.doOnWorkDone = { DelayedAction(service, 2).run() }
            Log.i(
                service.logTag,
                "checkSynToLocal: " + Prefs.getPathMscChatAi()
            )
            // Only a successful listing continues the sync; a failed listing is passed to SynCallback.
            AppGlobals.chatRepository.listFilesInFolder(Prefs.getPathMscChatAi())
                .addOnSuccessListener(
                    FunctionCallback(FileSyncFunction(
                        service
                    ))
                ).addOnFailureListener(ErrorForwarder(SynCallback(service)))
        }
    }

    @JvmField var counter = 0
    @JvmField val conversationSync = WorkCounter()
    @JvmField val imageSync = WorkCounter()

    /**
     * Takes and removes the head of pendingConversations, skips it if a local copy exists in
     * AppGlobals.lastRequest, and otherwise uploads its text and queues its images.
     */
    fun processNextConversation() {
        pendingConversations?.run {
            if (isNotEmpty()) {
                val c = get(0)
                removeAt(0)
                // already present locally: move on to the next one
                if (File(
                        AppGlobals.lastRequest,
                        c.id + ".txt"
                    ).exists()
                ) {
                    processNextConversation()
                    // This runs only after the recursive call returns, so after a run of skipped
                    // conversations these workDone calls come last and in reverse order.
                    imageSync.workDone()
                    return
                }
                Log.i(
                    logTag,
                    "create file: " + c.id
                )
                val conversationId =
                    AppGlobals.userId + "/conversation/" + c.id + ".txt"
                // The content is read once and used for both the text upload and the image scan
                // below.
                val copy = TextFiles.read(conversationId)
                // Creates the remote file named after the conversation id in the folder stored
                // under KEY_PATH_MSC_CHAT_AI, which defaults to an empty path.
                AppGlobals.chatRepository.createTextFileAsync(
                    Prefs.getString(
                        "KEY_PATH_MSC_CHAT_AI",
                        ""
                    ), c.id
                )
                    .addOnSuccessListener {
                        // Writing waits for creation to succeed, because it needs the remote id
                        // that creation returns.
                        writeContentFile(
                            it,
                            c.id,
                            copy
                        )
                    }

                // Image work is counted immediately and does not wait for the text upload, so the
                // images are queued even if the file creation fails.
                processNextImage(copy)

            }
        }
    }

    private fun writeContentFile(
        id: String,
        name: String,
        content: String
    ) {
        Log.i(logTag, "writeContentFile: $name")
        AppGlobals.chatRepository.writeFileAsync(id, name, content)
            .addOnSuccessListener(
                FunctionCallback(CleanupFunction(this))
            )
    }

    /**
     * Every non-empty path_bitmap adds one unit to imageSync before any upload starts. For
     * example, messages with "a.png", no key and "b.png" add two units and start two uploads;
     * optString gives an empty string for the missing key.
     */
    private fun processNextImage(content: String) {
        val pathBitmaps = ArrayList<String>()
        // Content that is not JSON or has no "message" array adds no image work.
        val chatMessages = try {
            JSONObject(content).getJSONArray("message")
        } catch (e: JSONException) {
            return
        }
        for (i in 0 until chatMessages.length()) {
            val message = chatMessages.getJSONObject(i)
            val pathBitmap = message.optString("path_bitmap")
            if (pathBitmap.isNotEmpty()) {
                pathBitmaps.add(pathBitmap)
                imageSync.addWork(1)
            }
        }

        pathBitmaps.forEach {
            AppGlobals.chatRepository.uploadBitmapAsync(
                Prefs.getString(
                    "KEY_PATH_MSC_CHAT_AI",
                    ""
                ),
                File(it).name, BitmapFactory.decodeFile(it), Bitmap.CompressFormat.PNG
            ).addOnSuccessListener(TaskExecutors.MAIN_THREAD) { uri ->
                imageSync.workDone()
            }.addOnFailureListener(UploadFailureListener(this))
        }
    }

    /**
     * Downloads one remote conversation into path, and counts it on conversationSync once the save
     * succeeds.
     */
    fun downloadConversation(
        fileSection: RemoteFile,
        path: String
    ) {
        Log.i(logTag, "downloadConversation: ${fileSection.id}")
        // An empty string is written to path before the download starts.
        FileUtils.writeText("", path)
        AppGlobals.chatRepository.saveFileAsync(fileSection.id, path)
            .addOnSuccessListener(
                TaskExecutors.MAIN_THREAD
            ) {
                conversationSync.workDone()
                Log.i(logTag, "addOnSuccessListener ${fileSection.id}")
            }.addOnFailureListener(DownloadFailureListener(path, this, fileSection))
    }

    fun broadcast(state: String, message: String? = null) {
        val intent = Intent()
        intent.action = "ACTION_SYN"
        intent.putExtra("KEY_STATE", state)
        // KEY_MESSAGE is added only when a message is given, so receivers see KEY_STATE alone
        // otherwise.
        message?.let { intent.putExtra("KEY_MESSAGE", it) }
        sendBroadcast(intent)
    }


    /**
     * Returns null, so the service can only be started and never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
    override fun onCreate() {
        Log.i(logTag, "onCreate: ")
        super.onCreate()
    }

    override fun onDestroy() {
        Log.i(logTag, "onDestroy: ")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.i(logTag, "onStartCommand: ")
        ChatbotServiceNotifier.getInstance()
            .startForegroundService(122, this, this, 1)
        // The foreground notification above is raised even on the path where there is no
        // repository; stopping the service removes it again.
        if (AppGlobals.chatRepository == null) {
            stopSelf()
        } else {
            Log.i(logTag, "checkCreateMscChatAIFolder: ")
            val callback = SynCallback(this)
            // Lists the root folder, and FolderLookupCallback looks for appName in the listing;
            // both the result and any failure reach SynCallback.
            AppGlobals.chatRepository.listFilesInFolder("")
                .addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    FolderLookupCallback(appName, callback)
                ).addOnFailureListener(ErrorForwarder(callback))
        }

        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so a
        // sync runs only when it is explicitly started.
        return START_NOT_STICKY
    }
}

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
import files.FileUtils
import java.io.File
import com.google.api.services.drive.model.File as RemoteFile
import notify.NotificationForegounDefault
import org.json.JSONObject
import app.chat.ErrorForwarder
import app.chat.FolderLookupCallback
import app.startup.AppGlobals
import app.startup.Prefs
import storage.TextFiles
import app.service.CleanupFunction
import app.service.FileSyncFunction
import app.service.SynCallback
import upload.UploadFailureListener
import work.WorkCounter

class SynService : Service() {
    val logTag = "synService"
    val appName = "Msc chat ai"
    var pendingConversations: ArrayList<ChatSection>? = null

    companion object {
        const val DEFAULT_VALUE = 0

        fun startSync(service: SynService) {
            Log.i(service.logTag, "synNow: ")
            service.broadcast("START_STATE")
            // Each finished WorkCounter bumps counter, and every unit of work done pulls the next
            // queued conversation, so conversations are handled one after another.
            service.conversationSync.complete = { service.counter++ }
            service.imageSync.complete = { service.counter++ }
            service.conversationSync.doOnWorkDone = { service.processNextConversation() }
            service.imageSync.doOnWorkDone = { service.processNextConversation() }
            Log.i(
                service.logTag,
                "checkSynToLocal: " + Prefs.getSyncFolder()
            )
            // Only a successful listing continues the sync; no failure listener is attached here.
            AppGlobals.chatRepository.listFilesInFolder(Prefs.getSyncFolder())
                .addOnSuccessListener(
                    FileSyncFunction(
                        service
                    )
                )
        }
    }

    var counter = 0
    val conversationSync = WorkCounter()
    val imageSync = WorkCounter()

    fun processNextConversation() {
        // A null or empty queue does nothing, which ends the chain.
        pendingConversations?.run {
            if (isNotEmpty()) {
                val c = get(0)
                removeAt(0)
                // already present locally: move on to the next one
                if (File(
                        AppGlobals.backupPath,
                        c.id + ".txt"
                    ).exists()
                ) {
                    // A conversation already backed up is skipped: the next one starts at once,
                    // and the skip still counts as one imageSync unit.
                    processNextConversation()
                    imageSync.workDone()
                    return
                }
                Log.i(
                    logTag,
                    "create file: " + c.id
                )
                val conversationId =
                    AppGlobals.userId + "/conversation/" + c.id + ".txt"
                // Read once, so the text written remotely and the text scanned for images are the
                // same snapshot.
                val copy = TextFiles.read(conversationId)
                AppGlobals.chatRepository.createTextFileAsync(
                    Prefs.getString(
                        "KEY_PATH_MSC_CHAT_AI",
                        ""
                    ), c.id
                )
                    .addOnSuccessListener {
                        writeContentFile(
                            it,
                            c.id,
                            copy
                        )
                    }

                // Image uploads start right away, without waiting for the text file to be created.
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
                CleanupFunction(this)
            )
    }

    private fun processNextImage(content: String) {
        val pathBitmaps = ArrayList<String>()
        // Throws JSONException when the content is not JSON or has no "message" array.
        val chatMessages = JSONObject(content).getJSONArray("message")
        for (i in 0 until chatMessages.length()) {
            val message = chatMessages.getJSONObject(i)
            // optString gives an empty string when the key is absent, so such messages add no
            // work.
            val pathBitmap = message.optString("path_bitmap")
            if (pathBitmap.isNotEmpty()) {
                pathBitmaps.add(pathBitmap)
                // All units are added before any upload starts, so an early completion cannot see
                // a partial count.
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

    fun downloadConversation(
        fileSection: RemoteFile,
        path: String
    ) {
        Log.i(logTag, "downloadConversation: ${fileSection.id}")
        // The target file is created or emptied before the download begins.
        FileUtils.writeText("", path)
        AppGlobals.chatRepository.saveFileAsync(fileSection.id, path)
            .addOnSuccessListener(
                TaskExecutors.MAIN_THREAD
            ) {
                // Runs on the main thread, like the image upload completions.
                conversationSync.workDone()
                Log.i(logTag, "addOnSuccessListener ${fileSection.id}")
            }.addOnFailureListener(DownloadFailureListener(path, this, fileSection))
    }

    fun broadcast(state: String, message: String? = null) {
        val intent = Intent()
        intent.action = "ACTION_SYN"
        intent.putExtra("KEY_STATE", state)
        // KEY_MESSAGE is only attached when a message is given.
        message?.let { intent.putExtra("KEY_MESSAGE", it) }
        sendBroadcast(intent)
    }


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
        (NotificationForegounDefault.getInstance() as NotificationForegounDefault)
            .startForegroundService(122, this, this, 1)
        // The foreground notification above is raised even on the path where there is no
        // repository.
        if (AppGlobals.chatRepository == null) {
            onDestroy()
        } else {
            Log.i(logTag, "checkCreateMscChatAIFolder: ")
            val callback = SynCallback(this)
            // Both listeners are built around the same callback.
            AppGlobals.chatRepository.listFilesInFolder("")
                .addOnSuccessListener(
                    TaskExecutors.MAIN_THREAD,
                    FolderLookupCallback(appName, callback)
                ).addOnFailureListener(ErrorForwarder(callback))
        }

        // The system does not recreate the service after killing it; a new start command is
        // needed.
        return START_NOT_STICKY
    }
}

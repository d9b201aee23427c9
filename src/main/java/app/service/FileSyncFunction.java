/*
 * Handles a Drive file listing during sync by setting the conversation progress total to the
 * number of files and checking each file against a local copy. Names ending in .png map to
 * lastResponse, and other names map to lastRequest with .txt added. Missing copies are downloaded
 * and non-empty ones are counted as done. Empty ones are downloaded again until a shared retry
 * counter passes 5; after that they are deleted and counted. An empty listing first runs the
 * progress onEmpty action when nothing is pending.
 */
package app.service;

import android.util.Log;

import kotlin.text.StringsKt;

import com.solvalor.ai.chat.bot.aichat.service.SynService;

import java.io.File;
import java.util.Iterator;

import kotlin.Unit;

import app.startup.AppGlobals;

import kotlin.jvm.functions.Function1;

import mi.Lambda;

import com.google.api.services.drive.model.FileList;

import app.sync.SyncProgress;

import kotlin.collections.CollectionsKt;

public final class FileSyncFunction extends Lambda implements Function1 {

    public final SynService service;

    public FileSyncFunction(SynService synService) {
        super(1);
        service = synService;
    }

    @Override
    public final Object invoke(Object o) {
        FileList fileList = (FileList) o;
        if (fileList.getFiles().isEmpty()) {
            Log.i(service.logTag, "files.isEmpty: ");
            SyncProgress syncProgress = service.conversationSync;
            // onEmpty runs only when both the listing and the pending set are empty. Execution
            // then goes on, setting the total to 0 and skipping the loop.
            if (syncProgress.pending.isEmpty()) {
                Runnable runnable = syncProgress.onEmpty;
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
        service.conversationSync.setTotal(fileList.getFiles().size());
        Log.i(service.logTag, "files : " + fileList.getFiles().size());
        Iterable files = fileList.getFiles();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(files, "getFiles(...)");
        SynService synService = service;
        // Re-downloads of empty files are counted over the whole listing, not file by file.
        synService.counter = 0;
        Iterator iterator = files.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int index2 = index + 1;
            // Guard from Kotlin's indexed iteration that throws only if the index wraps past
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            com.google.api.services.drive.model.File fileItem = (com.google.api.services.drive.model.File) next;
            kotlin.jvm.internal.Intrinsics.checkNotNull(fileItem);
            String fileName = fileItem.getName();
            Log.i(synService.logTag, "checkDownloadConversation : " + fileName);
            kotlin.jvm.internal.Intrinsics.checkNotNull(fileName);
            // The suffix test is case sensitive, so "IMG.PNG" is treated as text and looked for as
            // "IMG.PNG.txt" under lastRequest.
            boolean v = StringsKt.endsWith(fileName, ".png", false);
            boolean v2 = v;
            File conversationFile = v2?new File(AppGlobals.lastResponse, fileName):new File(AppGlobals.lastRequest, fileName + ".txt");
            if (!conversationFile.exists()) {
                Log.i(synService.logTag, "not exists ");
                String absolutePath = conversationFile.getAbsolutePath();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                synService.downloadConversation(fileItem, absolutePath);
            } else {
                if (conversationFile.length() != 0) {
                    Log.i(synService.logTag, "conversationFile.exists ");
                    synService.conversationSync.increment();
                } else {
                    // With counter starting at 0, the first six empty files in a listing raise it
                    // to 6 and are downloaded again. Every later empty file is deleted but still
                    // counted like a finished one.
                    if (synService.counter > 5) {
                        Log.i(synService.logTag, "timeDownloadAgain > 5, delete ");
                        conversationFile.delete();
                        synService.conversationSync.increment();
                    } else {

                        synService.counter = synService.counter + 1;
                        Log.i(synService.logTag, "conversationFile.length() == 0L, download again ");
                        String absolutePath2 = conversationFile.getAbsolutePath();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
                        synService.downloadConversation(fileItem, absolutePath2);
                    }
                }
            }
            index = index2;
        }
        return Unit.INSTANCE;
    }
}

package app.chat;

import android.graphics.Bitmap;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.solvalor.ai.chat.bot.aichat.ChatbotApplication;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import h8.Task;
import h8.n_2;

/**
 * The signed-in user's conversation store on Google Drive, kept in AppGlobals.chatRepository.
 * Each call runs the Drive v3 request on one background thread, in call order, and answers with
 * a Task completed with its result or its failure.
 */
public final class DriveRepository {
    private static final String FOLDER_TYPE = "application/vnd.google-apps.folder";

    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Drive drive;

    public DriveRepository(GoogleSignInAccount account) {
        GoogleAccountCredential credential = GoogleAccountCredential.usingOAuth2(
                ChatbotApplication.appContext, Collections.singleton(DriveScopes.DRIVE_FILE));
        credential.setSelectedAccountName(account.getDisplayName());
        drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setApplicationName("Msc chat ai")
                .build();
    }

    /** The files directly in the folder ("" for the top of My Drive), every page of the list. */
    public Task<FileList> listFilesInFolder(String folderId) {
        return n_2.c(executor, () -> {
            String parent = folderId.isEmpty() ? "root" : folderId;
            FileList all = new FileList().setFiles(new ArrayList<>());
            String pageToken = null;
            do {
                FileList page = drive.files().list()
                        .setQ("'" + parent + "' in parents and trashed = false")
                        .setSpaces("drive")
                        .setFields("nextPageToken, files(id, name, mimeType)")
                        .setPageSize(1000)
                        .setPageToken(pageToken)
                        .execute();
                all.getFiles().addAll(page.getFiles());
                pageToken = page.getNextPageToken();
            } while (pageToken != null);
            return all;
        });
    }

    /** Creates a folder with this name at the top of My Drive; answers its id. */
    public Task<String> fetchFolder(String name) {
        return n_2.c(executor, () -> drive.files()
                .create(new File().setName(name).setMimeType(FOLDER_TYPE))
                .setFields("id")
                .execute()
                .getId());
    }

    /** Creates an empty text file in the folder; answers its id. */
    public Task<String> createTextFileAsync(String folderId, String name) {
        return n_2.c(executor, () -> drive.files()
                .create(new File().setName(name).setMimeType("text/plain")
                        .setParents(Collections.singletonList(folderId)))
                .setFields("id")
                .execute()
                .getId());
    }

    /** Replaces the file's name and its whole content with this text. */
    public Task<Void> writeFileAsync(String fileId, String name, String content) {
        return n_2.c(executor, () -> {
            drive.files().update(fileId, new File().setName(name),
                    ByteArrayContent.fromString("text/plain", content)).execute();
            return null;
        });
    }

    /** Uploads the bitmap, compressed in the format, as a new file in the folder; answers its id. */
    public Task<String> uploadBitmapAsync(String folderId, String name, Bitmap bitmap, Bitmap.CompressFormat format) {
        return n_2.c(executor, () -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(format, 100, bytes);
            String type = format == Bitmap.CompressFormat.PNG ? "image/png"
                    : format == Bitmap.CompressFormat.JPEG ? "image/jpeg" : "image/webp";
            return drive.files()
                    .create(new File().setName(name).setMimeType(type)
                                    .setParents(Collections.singletonList(folderId)),
                            new ByteArrayContent(type, bytes.toByteArray()))
                    .setFields("id")
                    .execute()
                    .getId();
        });
    }

    /** Downloads the file's content into the local path, replacing what is there. */
    public Task<Void> saveFileAsync(String fileId, String path) {
        return n_2.c(executor, () -> {
            try (OutputStream out = new FileOutputStream(path)) {
                drive.files().get(fileId).executeMediaAndDownloadTo(out);
            }
            return null;
        });
    }
}

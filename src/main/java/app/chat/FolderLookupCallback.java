package app.chat;

import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import app.callbacks.ResultCallback;

import h8.OnSuccessListener;

/**
 * Looks through a Drive listing for the folder with the given name and answers the callback with
 * its id, or with "" when the listing has no such folder.
 */
public final class FolderLookupCallback implements OnSuccessListener<FileList> {
    public final String name;
    public final ResultCallback callback;

    public FolderLookupCallback(String name, ResultCallback callback) {
        this.name = name;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(FileList fileList) {
        String id = "";
        for (File file : fileList.getFiles()) {
            if (name.equals(file.getName()) && "application/vnd.google-apps.folder".equals(file.getMimeType())) {
                id = file.getId();
                break;
            }
        }
        callback.onSuccess(id);
    }
}

package download;

import android.util.Log;

import com.google.api.services.drive.model.File;
import com.solvalor.ai.chat.bot.aichat.service.SynService;

import h8.f_2;

/**
 * A conversation's download failed: its local file stays empty, so the next sync downloads it
 * again, and the unit counts as handled so the download phase can end.
 */
public final class DownloadFailureListener implements f_2 {
    public final String path;
    public final SynService service;
    public final File file;

    public DownloadFailureListener(String path, SynService service, File file) {
        this.path = path;
        this.service = service;
        this.file = file;
    }

    @Override
    public final void m(Exception e) {
        Log.i(service.logTag, "download failed " + file.getId() + " -> " + path + ": " + e);
        service.conversationSync.workDone();
    }
}

package upload;

import android.util.Log;

import com.solvalor.ai.chat.bot.aichat.service.SynService;

import h8.f_2;

/**
 * An image's upload failed: the image is left out of the backup, and the unit counts as handled so
 * the upload phase can end.
 */
public final class UploadFailureListener implements f_2 {
    public final SynService service;

    public UploadFailureListener(SynService service) {
        this.service = service;
    }

    @Override
    public final void m(Exception e) {
        Log.i(service.logTag, "upload failed: " + e);
        service.imageSync.workDone();
    }
}

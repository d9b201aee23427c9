package dialog;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import app.binding.LinearProgressImageBinding;
import app.startup.RemoteConfigManager;

import com.solvalor.ai.chat.bot.aichat.screen.remix.TokenProvider;

import coroutines.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.syrovio.ApiSession;
import net.syrovio.ImageUploader;

/**
 * The remix tab's upload of the cropped picture, run on an IO dispatcher: the picture goes to the
 * image storage (remote config's base_url_firestorage_umagic) while the dialog's bar shows the
 * progress; then, on the main thread, the dialog closes and onOk gets the stored object's name,
 * or onError the reason the upload failed.
 */
public final class UploadBitmapCoroutine extends SuspendLambda implements Function2 {
    public final ImageUploader uploader;
    public final Bitmap bitmap;
    public final AlertDialog dialog;
    public final Function1 onError;
    public final LinearProgressImageBinding binding;
    public final Function1 onOk;

    public UploadBitmapCoroutine(ImageUploader uploader, Bitmap bitmap, AlertDialog dialog, Function1 onError, LinearProgressImageBinding binding, Function1 onOk, Continuation continuation) {
        super(continuation);
        this.uploader = uploader;
        this.bitmap = bitmap;
        this.dialog = dialog;
        this.onError = onError;
        this.binding = binding;
        this.onOk = onOk;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new UploadBitmapCoroutine(uploader, bitmap, dialog, onError, binding, onOk, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UploadBitmapCoroutine) create((Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Handler main = new Handler(Looper.getMainLooper());
        TokenProvider credentials = new TokenProvider();
        ApiSession session = new ApiSession() {
            @Override
            public Pair<String, String> getCredentials() {
                return credentials.getCredentials();
            }

            @Override
            public void setProgress(int progress) {
                main.post(() -> binding.progressIndicator.setProgressCompat(progress, true));
            }
        };
        String name;
        String error;
        try {
            name = uploader.uploadBitmap(session, bitmap, RemoteConfigManager.baseUrlFirestorageUmagic);
            error = "upload failed";
        } catch (Exception e) {
            name = "";
            error = String.valueOf(e.getMessage() != null ? e.getMessage() : e);
        }
        String uploaded = name;
        String reason = error;
        main.post(() -> {
            dialog.dismiss();
            if (uploaded != null && !uploaded.isEmpty()) {
                onOk.invoke(uploaded);
            } else {
                onError.invoke(reason);
            }
        });
        return Unit.INSTANCE;
    }
}

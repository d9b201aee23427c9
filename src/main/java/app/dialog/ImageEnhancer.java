/*
 * Runs the image enhance flow behind a dialog. show loads the current image into the dialog, then
 * starts an ImageEnhanceTask on a new thread with a random UUID request id and a token built from
 * that id. A successful result is polled through ArtGenerator.checkArtReady with an
 * ArtReadyCallback, which later dismisses the dialog and hands the result path to onReady. An
 * error dismisses the dialog and passes the message to onError. The cancel button only dismisses
 * the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import net.syrovio.ArtGenerator;
import net.syrovio.ImageEnhanceTask;

import app.callbacks.ResultCallback;

import com.solvalor.ai.chat.bot.aichatx.R;

import core.Done;

import kotlin.jvm.functions.Function1;

import views.ViewFinder;

import java.util.UUID;

import umagic.ai.aiart.retrofit.TokenUtils;

public final class ImageEnhancer {

    /**
     * Keeps the latest ArtReadyCallback reachable after show returns; each successful enhance
     * overwrites it.
     */
    public static ResultCallback<String> pendingCallback;
    public static final EnhanceDialog shared = new EnhanceDialog();

    public static final class EnhanceDialog {

        public final void show(Activity activity, String currentPathImage, Function1<? super String, Done> onReady, Function1<? super String, Done> onError) {
            Log.i("gsdgds", "show: " + currentPathImage);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            LinearLayout binding = (LinearLayout) activity.getLayoutInflater().inflate(R.layout.dialog_enhance, null, false);
            int id = R.id.cancel;
            ImageView btnCancel = ViewFinder.find(binding, id);
            if (btnCancel != null) {
                int id1 = R.id.imv;
                ImageView imvOld = ViewFinder.find(binding, id1);
                if (imvOld != null) {
                    builder.setView(binding);
                    AlertDialog dialog = builder.create();
                    btnCancel.setOnClickListener(v -> dialog.dismiss());
                    dialog.show();

                    com.bumptech.glide.b_2.g(imvOld).n(currentPathImage).C(imvOld);
                    // The token is derived from the same reqId that the task receives, so both
                    // values describe one request.
                    String reqId = UUID.randomUUID().toString();
                    String token = TokenUtils.INSTANCE.paramsToken(reqId);
                    ResultCallback<String> callback = new ResultCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // A null result is ignored, which leaves the dialog open.
                            if (result != null) {
                                Log.i("gsdgds", "success: " + result);
                                // The returned string serves both as the path handed to onReady
                                // and as the request id for later polls.
                                ResultCallback<String> readyCallback = new ArtReadyCallback(dialog, onReady, result, result);
                                pendingCallback = readyCallback;
                                ArtGenerator.checkArtReady(result, readyCallback);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // A null error is ignored in the same way, so the dialog stays open.
                            if (error != null) {
                                dialog.dismiss();
                                if (onError != null) {
                                    onError.invoke(error);
                                }
                            }
                        }
                    };
                    // The enhance request runs off the calling thread, and show returns right
                    // after starting it.
                    Thread thread = new Thread(new ImageEnhanceTask(currentPathImage, token, reqId, callback));
                    thread.start();
                    return;
                }
                // Reached when imv is missing, so the exception names imv instead of cancel.
                id = id1;
            }
            String resourceName = binding.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

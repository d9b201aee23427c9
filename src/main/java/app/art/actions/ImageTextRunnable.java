package app.art.actions;

import android.graphics.Bitmap;

import com.solvalor.ai.chat.bot.aichat.screen.art.GenerateArtActivity;

import app.callbacks.ResultCallback;
import app.chat.TextRecognizerHelper;
import app.model2.ArtItem;
import app.ocr.TextResult;
import net.syrovio.ArtGenerator;

/**
 * Task in mode-dispatch form:
 * <ul>
 *   <li>mode 0 — (activity, art, url): fetches the enhanced image again through a new
 *       {@link EnhanceResultCallback}</li>
 *   <li>mode 1 — (text result, bitmap, callback): delivers the already recognized text,
 *       or runs text recognition on the bitmap when there is none</li>
 * </ul>
 */
public final class ImageTextRunnable implements Runnable {
    /**
     * Every mode other than 0 takes the text branch. The three fields change type with the mode.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public ImageTextRunnable(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                GenerateArtActivity this$0 = (GenerateArtActivity) this.first;
                ArtItem art = (ArtItem) this.second;
                String url = (String) this.third;
                a.i_2.s(this$0, "this$0");
                a.i_2.s(art, "$art");
                a.i_2.s(url, "$it");
                GenerateArtActivity.Companion staticCompanion = GenerateArtActivity.COMPANION;
                // The same url goes to a new EnhanceResultCallback, whose onError schedules this
                // branch again 1 s later. This code sets no attempt limit.
                ArtGenerator.checkArtReady(url, new EnhanceResultCallback(this$0, art, url));
            }
            default -> {
                TextResult textResult = (TextResult) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                ResultCallback callback = (ResultCallback) this.third;
                int i = TextRecognizerHelper.Latin;
                String text = textResult.text;
                // Recognition runs only when the stored text is null or empty. Otherwise the
                // bitmap is not touched.
                if (text == null || text.isEmpty()) {
                    TextRecognizerHelper.recognizeText(bitmap, "no text", callback);
                } else {
                    // The existing text is delivered synchronously on the current thread.
                    callback.onSuccess(text);
                }
            }
        }
    }
}

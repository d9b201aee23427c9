package app.chat;

import android.graphics.Bitmap;

import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognizer;

import app.callbacks.ResultCallback;
import recognition.ScriptRequestDefault;
import recognition.ScriptRequestMapper;

/**
 * Reads the text in a picture with a text recognizer (one per script); the text, or the failure,
 * goes to the callback.
 */
public final class TextRecognizerHelper {
    /** pref_script_select's value for the Latin script, the default. */
    public static final int Latin = 1;

    public static void recognizeText(TextRecognizer client, Bitmap bitmap, ResultCallback callback) {
        client.process(new ne.a_2(bitmap)).c(task -> {
            if (task.r()) {
                callback.onSuccess(((Text) task.n()).getText());
            } else {
                callback.onError(String.valueOf(task.m().getMessage()));
            }
        });
    }

    /** In the Latin script; a picture without text gives emptyText. */
    public static void recognizeText(Bitmap bitmap, String emptyText, ResultCallback callback) {
        recognizeText(ScriptRequestMapper.createClient(ScriptRequestDefault.DEFAULT), bitmap, new ResultCallback() {
            @Override
            public void onSuccess(Object text) {
                callback.onSuccess(((String) text).isEmpty() ? emptyText : text);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }
}

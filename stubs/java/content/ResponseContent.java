package content;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;

/**
 * Stand-in for okhttp3.ResponseBody under the name content.ResponseContent: thin over the real
 * body, readString() being string().
 */
public final class ResponseContent {
    public final ResponseBody body;

    public ResponseContent(ResponseBody body) {
        this.body = body;
    }

    /** The body as text; a read failure is thrown unchecked, as Kotlin code throws it. */
    public String readString() {
        try {
            return this.body.string();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

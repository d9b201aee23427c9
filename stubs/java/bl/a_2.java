package bl;

import java.nio.charset.Charset;

/** Short name of kotlin.text.Charsets: b is UTF_8. */
public final class a_2 {
    public static final Charset b = kotlin.text.Charsets.UTF_8;
}

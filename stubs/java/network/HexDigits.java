package network;

/** okhttp's hex digit reader as the tree names it: valueOf(c) is okhttp3.internal.Util.parseHexDigit(c) (-1 if none). */
public final class HexDigits {
    public static int valueOf(char c) {
        return okhttp3.internal.Util.parseHexDigit(c);
    }
}

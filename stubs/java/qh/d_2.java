package qh;

import java.nio.charset.StandardCharsets;

import wl.h;

/** Stand-in for io.grpc.okhttp.internal.framed.Header (short name qh.d_2): an HTTP/2 header name and value as bytes; g is TARGET_SCHEME, e TARGET_METHOD. */
public final class d_2 {
    public static final h g = utf8(":scheme");
    public static final h e = utf8(":method");

    public final h a;
    public final h b;

    public d_2(String name, String value) {
        this(utf8(name), value);
    }

    public d_2(h name, String value) {
        this.a = name;
        this.b = utf8(value);
    }

    private static h utf8(String s) {
        return new h(s.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String toString() {
        return a.utf8() + ": " + b.utf8();
    }
}

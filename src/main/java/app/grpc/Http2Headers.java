/*
 * Prebuilt header pairs for gRPC over HTTP/2, created once at class load so request code reuses
 * the same instances rather than building them per call.
 */
package app.grpc;

import nh.s0_2;

import qh.d_2;

import wl.h;

public final class Http2Headers {
    public static final d_2 schemeHttps;
    public static final d_2 schemeHttp;
    public static final d_2 methodPost;
    public static final d_2 methodGet;
    public static final d_2 contentTypeGrpc;
    public static final d_2 teTrailers;

    static {
        h scheme = d_2.g;
        schemeHttps = new d_2(scheme, "https");
        schemeHttp = new d_2(scheme, "http");
        h method = d_2.e;
        methodPost = new d_2(method, "POST");
        methodGet = new d_2(method, "GET");
        contentTypeGrpc = new d_2(s0_2.h.a, "application/grpc");
        // gRPC requires te: trailers; this name is a plain string.
        teTrailers = new d_2("te", "trailers");
    }
}

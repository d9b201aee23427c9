package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient: the calls themselves go
 * to OkHttp unchanged; a (sendNetworkMetric) fills the metric of a finished call from its response
 * and builds it (the stand-in transport qd.g_2 only logs it; nothing is sent).
 */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void a(Response response, ld.d_2 builder, long startTimeMicros, long responseCompletedMicros) throws IOException {
        Request request = response.request();
        if (request == null) {
            return;
        }
        builder.k(request.url().url().toString());
        builder.c(request.method());
        if (request.body() != null) {
            long length = request.body().contentLength();
            if (length != -1) {
                builder.e(length);
            }
        }
        ResponseBody body = response.body();
        if (body != null) {
            long length = body.contentLength();
            if (length != -1) {
                builder.h(length);
            }
            MediaType type = body.contentType();
            if (type != null) {
                builder.g(type.toString());
            }
        }
        builder.d(response.code());
        builder.f(startTimeMicros);
        builder.i(responseCompletedMicros);
        builder.b();
    }
}

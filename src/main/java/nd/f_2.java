package nd;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import il.b0;
import il.r_2;
import il.x_2;

import java.io.IOException;

/**
 * Callback that records the metrics of an asynchronous call before passing the result on to the
 * wrapped callback.
 */
public final class f_2 implements il.e_2 {

    public final il.e_2 a;
    public final ld.d_2 b;
    /**
     * Timer which measures the time taken to complete the network request
     */
    public final rd.f_2 c;

    public final long d;

    public f_2(
            il.e_2 callback, qd.g_2 networkClient, rd.f_2 networkTimer, long startTime) {
        this.a = callback;
        // Each callback builds its own metric, while the start time comes from the caller.
        this.b = new ld.d_2(networkClient);
        this.d = startTime;
        this.c = networkTimer;
    }

    @Override
    public void a(il.d_2 call, IOException e) {
        // On failure the URL and method are read from the request and the metric is finished, and
        // only then is the wrapped callback told.
        ml.e_2 ccall = (ml.e_2) call;
        x_2 request = ccall.x;
        if (request != null) {
            r_2 url = request.a_5;
            if (url != null) {
                b.k(url.j().toString());
            }
            String method = request.b;
            if (method != null) {
                b.c(method);
            }
        }
        b.f(d);
        b.i(c.a());
        g_2.c(b);
        a.a(call, e);
    }

    @Override
    public void b(il.d_2 call, b0 response) {
        // The response time is read before handing off, so time spent in the wrapped callback is
        // not counted.
        long responseTime = c.a();
        FirebasePerfOkHttpClient.a(response, b, d, responseTime);
        a.b(call, response);
    }
}

package nd;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * Callback that records the metrics of an asynchronous call before passing the result on to the
 * wrapped callback.
 */
public final class f_2 implements Callback {

    public final Callback a;
    public final ld.d_2 b;
    /**
     * Timer which measures the time taken to complete the network request
     */
    public final rd.f_2 c;

    public final long d;

    public f_2(
            Callback callback, qd.g_2 networkClient, rd.f_2 networkTimer, long startTime) {
        this.a = callback;
        // Each callback builds its own metric, while the start time comes from the caller.
        this.b = new ld.d_2(networkClient);
        this.d = startTime;
        this.c = networkTimer;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // On failure the URL and method are read from the request and the metric is finished, and
        // only then is the wrapped callback told.
        Call ccall = call;
        Request request = ccall.request();
        if (request != null) {
            HttpUrl url = request.url();
            if (url != null) {
                b.k(url.url().toString());
            }
            String method = request.method();
            if (method != null) {
                b.c(method);
            }
        }
        b.f(d);
        b.i(c.a());
        g_2.c(b);
        a.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The response time is read before handing off, so time spent in the wrapped callback is
        // not counted.
        long responseTime = c.a();
        FirebasePerfOkHttpClient.a(response, b, d, responseTime);
        a.onResponse(call, response);
    }
}

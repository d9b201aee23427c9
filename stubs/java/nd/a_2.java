package nd;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for com.google.firebase.perf.network.InstrHttpInputStream (short name nd.a_2): counts
 * the response bytes read; at the end of the stream or on close it sets the payload size and the
 * completion time on the metric and builds it (once).
 */
public final class a_2 extends FilterInputStream {
    private final ld.d_2 metric;
    private final rd.f_2 timer;
    private long bytesRead;
    private boolean finished;

    public a_2(InputStream inputStream, ld.d_2 metric, rd.f_2 timer) {
        super(inputStream);
        this.metric = metric;
        this.timer = timer;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b == -1) {
            finish();
        } else {
            bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        if (n == -1) {
            finish();
        } else {
            bytesRead += n;
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        finish();
        super.close();
    }

    private void finish() {
        if (!finished) {
            finished = true;
            metric.h(bytesRead);
            metric.i(timer.a());
            metric.b();
        }
    }
}

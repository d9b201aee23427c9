package nd;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for com.google.firebase.perf.network.InstrHttpOutputStream (short name nd.b_2): counts the request bytes written and sets them on the metric on close. */
public final class b_2 extends FilterOutputStream {
    private final ld.d_2 metric;
    private long bytesWritten;

    public b_2(OutputStream outputStream, ld.d_2 metric, rd.f_2 timer) {
        super(outputStream);
        this.metric = metric;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        bytesWritten++;
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        out.write(buffer, offset, length);
        bytesWritten += length;
    }

    @Override
    public void close() throws IOException {
        metric.e(bytesWritten);
        super.close();
    }
}

package lh;

/** Stand-in for io.grpc.ClientCall (short name lh.e_2): b is halfClose, c is request(numMessages). */
public abstract class e_2<ReqT, RespT> {
    public abstract void b();

    public abstract void c(int numMessages);

    /** ClientCall.Listener: b onHeaders, c onMessage, a onClose, d onReady; each does nothing unless overridden. */
    public abstract static class a_2<T> {
        public void b(p0_2 headers) {
        }

        public void c(T message) {
        }

        public void a(z0_2 status, p0_2 trailers) {
        }

        public void d() {
        }
    }
}

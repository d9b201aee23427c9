package lh;

/** Stand-in for io.grpc.ForwardingClientCall (short name lh.w_2): each call goes to the delegate f(). */
public abstract class w_2<ReqT, RespT> extends e_2<ReqT, RespT> {
    public abstract e_2<ReqT, RespT> f();

    @Override
    public void b() {
        f().b();
    }

    @Override
    public void c(int numMessages) {
        f().c(numMessages);
    }
}

package lh;

/** Stand-in for io.grpc.ManagedChannel (short name lh.k0_2): U is shutdownNow, w is newCall(method, callOptions). */
public abstract class k0_2 {
    public abstract k0_2 U();

    public abstract <ReqT, RespT> e_2<ReqT, RespT> w(q0_2 method, Object callOptions);
}

package lh;

/** Stand-in for io.grpc.MethodDescriptor (short name lh.q0_2; type only in the tree). */
public final class q0_2 {
}

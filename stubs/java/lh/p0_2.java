package lh;

/** Stand-in for io.grpc.Metadata (short name lh.p0_2; type only in the tree). */
public final class p0_2 {
}

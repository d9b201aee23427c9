package lh;

/** Stand-in for io.grpc.Status (short name lh.z0_2; type only in the tree). */
public final class z0_2 {
    private z0_2() {
    }
}

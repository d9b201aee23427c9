package s7;

/** Stand-in for com.google.protobuf.ExtensionRegistryLite (short name s7.mg_2; type only in the tree). */
public final class mg_2 {
    private mg_2() {
    }
}

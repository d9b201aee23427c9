package nh;

import java.util.Locale;

/** Stand-in for io.grpc.internal.GrpcUtil (short name nh.s0_2): h is CONTENT_TYPE_KEY. */
public final class s0_2 {
    public static final MetadataKey h = new MetadataKey("content-type");

    private s0_2() {
    }

    /** Stand-in for io.grpc.Metadata.Key (its short name is not in the tree): a is the key's name, lower-cased as gRPC keeps it. */
    public static final class MetadataKey {
        public final String a;

        MetadataKey(String name) {
            this.a = name.toLowerCase(Locale.ROOT);
        }
    }
}

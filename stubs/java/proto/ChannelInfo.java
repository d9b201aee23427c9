package proto;

/** Stand-in for a protobuf-lite message of the proto.LiteMessage family that the tree names proto.ChannelInfo (a field type only in the tree). */
public final class ChannelInfo {
    private ChannelInfo() {
    }
}

package proto;

/** Stand-in for com.google.protobuf.MessageLiteOrBuilder as proto.LiteMessageView (type only in the tree). */
public interface LiteMessageView {
}

package proto;

import java.util.List;

/** Stand-in for com.google.protobuf.Internal.ProtobufList as proto.MessageList: a repeated field's list. */
public interface MessageList<E> extends List<E> {
}

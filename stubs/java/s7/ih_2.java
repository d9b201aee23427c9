package s7;

import java.util.List;

/** Stand-in for com.google.protobuf.Internal.ProtobufList (short name s7.ih_2): a repeated field's list. */
public interface ih_2<E> extends List<E> {
}

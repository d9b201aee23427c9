package proto;

import java.util.AbstractList;

/** Stand-in for com.google.protobuf.ProtobufArrayList as proto.MessageArrayList: EMPTY is EMPTY_LIST, an empty list that cannot be changed. */
public final class MessageArrayList<E> extends AbstractList<E> implements MessageList<E> {
    public static final MessageArrayList EMPTY = new MessageArrayList();

    private MessageArrayList() {
    }

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}

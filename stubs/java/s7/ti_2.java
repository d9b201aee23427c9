package s7;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for com.google.protobuf.ProtobufArrayList (short name s7.ti_2): z is EMPTY_LIST, an empty list that cannot be changed. */
public final class ti_2<E> extends AbstractList<E> implements ih_2<E> {
    public static final ti_2 z = new ti_2(new ArrayList<>(0), false);

    private final List<E> elements;
    private final boolean mutable;

    private ti_2(List<E> elements, boolean mutable) {
        this.elements = elements;
        this.mutable = mutable;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        elements.add(index, element);
    }
}

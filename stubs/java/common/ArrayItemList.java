package common;

/** Stand-in for Guava's RegularImmutableList as ML Kit bundles it: a read-only list over an array; EMPTY has no items. */
public final class ArrayItemList<E> extends ItemList<E> {
    @SuppressWarnings("rawtypes")
    public static final ArrayItemList EMPTY = new ArrayItemList<>(new Object[0]);

    private final Object[] items;

    public ArrayItemList(Object[] items) {
        this.items = items;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}

package v7;

import java.util.ListIterator;

/** Stand-in for the billing library's internal list iterator (short name v7.p_2): hands on to a ListIterator. */
public final class p_2<E> implements ListIterator<E> {
    private final ListIterator<E> it;

    public p_2(ListIterator<E> it) {
        this.it = it;
    }

    public boolean hasNext() { return it.hasNext(); }
    public E next() { return it.next(); }
    public boolean hasPrevious() { return it.hasPrevious(); }
    public E previous() { return it.previous(); }
    public int nextIndex() { return it.nextIndex(); }
    public int previousIndex() { return it.previousIndex(); }
    public void remove() { throw new UnsupportedOperationException(); }
    public void set(E e) { throw new UnsupportedOperationException(); }
    public void add(E e) { throw new UnsupportedOperationException(); }
}

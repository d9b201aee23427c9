package common;

import java.util.AbstractList;
import java.util.NoSuchElementException;

/** Stand-in for Guava's ImmutableList as ML Kit bundles it: a read-only list; EMPTY_ITERATOR iterates nothing. */
public abstract class ItemList<E> extends AbstractList<E> {
    @SuppressWarnings("rawtypes")
    public static final ItemIterator EMPTY_ITERATOR = new ItemIterator() {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public Object next() {
            throw new NoSuchElementException();
        }
    };
}

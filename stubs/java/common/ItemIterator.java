package common;

import java.util.Iterator;

/** Stand-in for Guava's UnmodifiableListIterator as ML Kit bundles it: an iterator without remove. */
public interface ItemIterator<E> extends Iterator<E> {
}

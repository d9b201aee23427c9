package v7;

import java.util.AbstractList;
import java.util.Collections;

/** Stand-in for the billing library's internal immutable list (short name v7.r_2, Play Billing's zzu); x is the empty iterator. */
public abstract class r_2<E> extends AbstractList<E> {
    public static final p_2 x = new p_2(Collections.emptyList().listIterator());

    @Override
    public p_2 listIterator(int index) {
        return new p_2(super.listIterator(index));
    }
}

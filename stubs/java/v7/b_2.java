package v7;

/** Stand-in for the billing library's internal empty immutable list (short name v7.b_2; A is the instance). */
public final class b_2<E> extends r_2<E> {
    public static final b_2 A = new b_2();

    @Override
    public E get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}

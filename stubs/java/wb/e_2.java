package wb;

/** Stand-in for com.google.firebase.database.collection.ImmutableSortedSet (short name wb.e_2; type only in the tree). */
public final class e_2<T> {
    private e_2() {
    }
}

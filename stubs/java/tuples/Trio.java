package tuples;

/** Stand-in for kotlin.Triple as the tree reads it (fields, not getters; final in kotlin-stdlib, so no alias). */
public final class Trio<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public Trio(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}

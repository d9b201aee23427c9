package gl;

/** Stand-in for kotlinx.coroutines.internal.Removed (short name gl.p_2): the marker a removed node's next holds; a is the node that followed it. */
public final class p_2 {
    public final j_2 a;

    public p_2(j_2 ref) {
        this.a = ref;
    }

    @Override
    public String toString() {
        return "Removed[" + a + "]";
    }
}

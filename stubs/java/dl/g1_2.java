package dl;

/** Stand-in for kotlinx.coroutines.NodeList (short name dl.g1_2): the active list of a job's handler nodes, its own list. */
public final class g1_2 extends gl.j_2 implements v0_2 {
    @Override
    public boolean a() {
        return true;
    }

    @Override
    public g1_2 c() {
        return this;
    }
}

package dl;

/** Stand-in for kotlinx.coroutines.Incomplete (short name dl.v0_2): a() is isActive, c() the node list or null. */
public interface v0_2 {
    boolean a();

    g1_2 c();
}

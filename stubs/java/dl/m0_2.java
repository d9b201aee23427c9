package dl;

/** Stand-in for kotlinx.coroutines.DisposableHandle (short name dl.m0_2): s() is dispose(). */
public interface m0_2 {
    void s();
}

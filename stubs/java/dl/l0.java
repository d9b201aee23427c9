package dl;

/** Short name of kotlinx.coroutines.Dispatchers: a is Default. */
public final class l0 {
    public static final hl.c_2 a = hl.c_2.INSTANCE;
}

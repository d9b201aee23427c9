package tk;

/** Stand-in for kotlin-reflect's types.error.ErrorUtils (short name tk.i_2): b is errorModule. */
public final class i_2 {
    public static final c_2 b = new c_2();

    private i_2() {
    }
}

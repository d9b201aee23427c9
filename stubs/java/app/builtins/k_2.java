package app.builtins;

/** Stand-in for kotlin-reflect's builtins.StandardNames (short name app.builtins.k_2): e is COROUTINES_PACKAGE_FQ_NAME, f_3 CONTINUATION_INTERFACE_FQ_NAME. */
public final class k_2 {
    public static final ak.c_2 e = new ak.c_2("kotlin.coroutines");
    public static final ak.c_2 f_3 = new ak.c_2("kotlin.coroutines.Continuation");

    private k_2() {
    }
}

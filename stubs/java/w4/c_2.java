package w4;

/** Stand-in for an R8 lambda class (short name w4.c_2): y is the OnSuccessListener ClientCall::halfClose. */
public final class c_2 implements h8.g_2<Object> {
    public static final c_2 y = new c_2();

    @Override
    public void e(Object call) {
        ((lh.e_2<?, ?>) call).b();
    }
}

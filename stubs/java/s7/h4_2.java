package s7;

/** Stand-in for the generated builder of app.model.Options (short name s7.h4_2); R8's marker parameters only tell constructors apart. */
public final class h4_2 extends wg_2 {
    public h4_2(q1.d_2 marker, a.f_2 marker2, a.g_2 marker3) {
        super("app.model.Options");
    }
}

package s7;

/** Stand-in for the generated builder of app.model.Profile (short name s7.c1_2); R8's marker parameters only tell constructors apart. */
public final class c1_2 extends wg_2 {
    public c1_2(kd.b_2 marker, a.f_2 marker2, a.g_2 marker3) {
        super("app.model.Profile");
    }
}

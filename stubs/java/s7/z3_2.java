package s7;

/** Stand-in for the generated builder of app.model.Wrapper (short name s7.z3_2); R8's marker parameters only tell constructors apart. */
public final class z3_2 extends wg_2 {
    public z3_2(j1.a_2 marker, a.f_2 marker2, a.g_2 marker3) {
        super("app.model.Wrapper");
    }
}

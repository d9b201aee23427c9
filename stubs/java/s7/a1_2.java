package s7;

/** Stand-in for the generated builder of app.model.Record (short name s7.a1_2); R8's marker parameters only tell constructors apart. */
public final class a1_2 extends wg_2 {
    public a1_2(m9.e_2 marker, a.g_2 marker2, a.f_2 marker3) {
        super("app.model.Record");
    }
}

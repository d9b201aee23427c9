package s7;

/** Stand-in for the generated builder of app.model.ValueHolder (short name s7.x0_2); R8's marker parameters only tell constructors apart. */
public final class x0_2 extends wg_2 {
    public x0_2(d0.c_2 marker, a.f_2 marker2, a.g_2 marker3) {
        super("app.model.ValueHolder");
    }
}

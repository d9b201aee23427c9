package s7;

/** Stand-in for the generated builder of app.model.Entry (short name s7.t1_2); R8's marker parameters only tell constructors apart. */
public final class t1_2 extends wg_2 {
    public t1_2(j1.a_2 marker, a.f_2 marker2) {
        super("app.model.Entry");
    }
}

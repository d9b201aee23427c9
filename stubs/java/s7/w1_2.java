package s7;

/** Stand-in for the generated builder of app.model.Counters (short name s7.w1_2); R8's marker parameters only tell constructors apart. */
public final class w1_2 extends wg_2 {
    public w1_2(j1.a_2 marker, a.f_2 marker2) {
        super("app.model.Counters");
    }
}

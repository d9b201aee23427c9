package s7;

/** Stand-in for the generated builders of app.model.Pair2 and app.model.Range, merged by R8 (short name s7.e_2); the marker parameters pick the message. */
public final class e_2 extends wg_2 {
    public e_2(r.a_2 marker, a.f_2 marker2, a.h marker3) {
        super("app.model.Pair2");
    }

    public e_2(r.a_2 marker, a.f_2 marker2, a.g_2 marker3) {
        super("app.model.Range");
    }
}

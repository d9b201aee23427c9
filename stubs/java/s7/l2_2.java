package s7;

/** Stand-in for the generated builder of app.model.Sample (short name s7.l2_2); R8's marker parameters only tell constructors apart. */
public final class l2_2 extends wg_2 {
    public l2_2(app.vision.db_2 marker, a.f_2 marker2, a.g_2 marker3) {
        super("app.model.Sample");
    }
}

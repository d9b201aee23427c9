package s7;

/** Stand-in for the generated builder of app.model.Request (short name s7.h1_2); R8's marker parameters only tell constructors apart. */
public final class h1_2 extends wg_2 {
    public h1_2(app.vision.db_2 marker, a.f_2 marker2) {
        super("app.model.Request");
    }
}

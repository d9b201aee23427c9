package s7;

/** Stand-in for the generated builder of app.model.Token (short name s7.b2_2); R8's marker parameters only tell constructors apart. */
public final class b2_2 extends wg_2 {
    public b2_2(dl.d0_2 marker, a.g_2 marker2) {
        super("app.model.Token");
    }
}

package s7;

/** Stand-in for the generated builder of app.model.Header (short name s7.p2_2); R8's marker parameters only tell constructors apart. */
public final class p2_2 extends wg_2 {
    public p2_2(b8.y_2 marker, a.h marker2) {
        super("app.model.Header");
    }
}

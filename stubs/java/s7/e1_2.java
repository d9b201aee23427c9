package s7;

/** Stand-in for the generated builder of app.model.Link (short name s7.e1_2); R8's marker parameters only tell constructors apart. */
public final class e1_2 extends wg_2 {
    public e1_2(Object marker, Object marker2, Object marker3) {
        super("app.model.Link");
    }
}

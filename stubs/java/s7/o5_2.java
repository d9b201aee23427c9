package s7;

/** Stand-in for the generated builder of app.model.Items (short name s7.o5_2); R8's marker parameters only tell constructors apart. */
public final class o5_2 extends wg_2 {
    public o5_2(j1.a_2 marker) {
        super("app.model.Items");
    }
}

package proto;

/** Stand-in for the generated builder of app.model.WrapperMessage (proto.WrapperBuilder); R8's marker parameters only tell constructors apart. */
public final class WrapperBuilder extends LiteBuilder {
    public WrapperBuilder(Object marker, Object marker2, Object marker3) {
        super("app.model.WrapperMessage");
    }
}

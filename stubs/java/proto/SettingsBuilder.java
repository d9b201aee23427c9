package proto;

/** Stand-in for the generated builder of app.model.SettingsMessage (proto.SettingsBuilder); R8's marker parameters only tell constructors apart. */
public final class SettingsBuilder extends LiteBuilder {
    public SettingsBuilder(views.ViewMarker marker, access.AccessMarker marker2) {
        super("app.model.SettingsMessage");
    }
}

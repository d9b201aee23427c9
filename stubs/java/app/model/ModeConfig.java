package app.model;

/** Stand-in for a protobuf-lite message of this family missing from the tree, named app.model.ModeConfig (type only in the tree). */
public final class ModeConfig {
    private ModeConfig() {
    }
}

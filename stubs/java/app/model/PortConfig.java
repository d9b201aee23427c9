package app.model;

/** Stand-in for a protobuf-lite message of this family missing from the tree, named app.model.PortConfig (type only in the tree). */
public final class PortConfig {
    private PortConfig() {
    }
}

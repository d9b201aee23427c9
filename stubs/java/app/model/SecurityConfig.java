package app.model;

/** Stand-in for a protobuf-lite message of this family missing from the tree, named app.model.SecurityConfig (type only in the tree). */
public final class SecurityConfig {
    private SecurityConfig() {
    }
}

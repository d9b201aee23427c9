package app.model;

/** Stand-in for a protobuf-lite message of this family missing from the tree, named app.model.RetryPolicy (type only in the tree). */
public final class RetryPolicy {
    private RetryPolicy() {
    }
}

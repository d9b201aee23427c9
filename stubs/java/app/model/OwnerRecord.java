package app.model;

/** Stand-in for a protobuf-lite message of this family missing from the tree, named app.model.OwnerRecord (type only in the tree). */
public final class OwnerRecord {
    private OwnerRecord() {
    }
}

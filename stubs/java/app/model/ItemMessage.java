package app.model;

/** Stand-in for a protobuf-lite message of this family missing from the tree, named app.model.ItemMessage (type only in the tree). */
public final class ItemMessage {
    private ItemMessage() {
    }
}

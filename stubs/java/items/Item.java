package items;

/**
 * Stand-in for the Firebase components' queued work item the tree names items.Item.
 */
public interface Item {
}

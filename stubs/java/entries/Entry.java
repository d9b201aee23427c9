package entries;

/**
 * Stand-in for the Firebase components' registry entry the tree names entries.Entry.
 */
public interface Entry {
}

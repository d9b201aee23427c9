package app.model;

/**
 * Stand-in for the protobuf-lite message class that ValueHolder's schema names HomeFragment (a
 * renaming slip: it is not the app's app.home.HomeFragment); type only in the tree.
 */
public final class HomeFragment {
    private HomeFragment() {
    }
}

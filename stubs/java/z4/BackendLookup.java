package z4;

/** Stand-in for datatransport's BackendRegistry under the name z4.BackendLookup (type only in the tree). */
public interface BackendLookup {
}

package descriptors;

/** Stand-in for kotlin-reflect's descriptors.SourceElement (type only in the tree). */
public interface SourceInfo {
}

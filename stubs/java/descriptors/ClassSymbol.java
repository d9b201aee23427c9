package descriptors;

/** Stand-in for kotlin-reflect's descriptors.ClassDescriptor (type only in the tree). */
public interface ClassSymbol extends DescriptorSymbol {
}

package descriptors;

/** Stand-in for kotlin-reflect's descriptors.DeclarationDescriptor (type only in the tree). */
public interface DescriptorSymbol {
}

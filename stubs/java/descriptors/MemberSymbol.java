package descriptors;

/** Stand-in for kotlin-reflect's descriptors.CallableMemberDescriptor (type only in the tree). */
public interface MemberSymbol extends DescriptorSymbol {
}

package bj;

/** Stand-in for kotlin-reflect's descriptors.PackageFragmentDescriptor (short name bj.f0_2; type only in the tree). */
public interface f0_2 {
}

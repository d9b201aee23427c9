package bj;

/** Stand-in for kotlin-reflect's descriptors.PackageFragmentProvider (short name bj.g0_2; type only in the tree). */
public interface g0_2 {
}

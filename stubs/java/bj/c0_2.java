package bj;

/** Stand-in for kotlin-reflect's descriptors.ModuleDescriptor (short name bj.c0_2; type only in the tree). */
public interface c0_2 {
}

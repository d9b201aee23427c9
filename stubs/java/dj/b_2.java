package dj;

/** Stand-in for kotlin-reflect's deserialization.ClassDescriptorFactory (short name dj.b_2; type only in the tree). */
public interface b_2 {
}

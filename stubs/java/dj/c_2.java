package dj;

/** Stand-in for kotlin-reflect's deserialization.PlatformDependentDeclarationFilter (short name dj.c_2; type only in the tree). */
public interface c_2 {
}

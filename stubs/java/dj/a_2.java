package dj;

/** Stand-in for kotlin-reflect's deserialization.AdditionalClassPartsProvider (short name dj.a_2; type only in the tree). */
public interface a_2 {
}

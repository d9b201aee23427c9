package bj;

/** Stand-in for kotlin-reflect's descriptors.ClassConstructorDescriptor (short name bj.v_2; type only in the tree). */
public interface v_2 {
}

package bj;

/** Stand-in for kotlin-reflect's descriptors.Modality (short name bj.b0): the modality the tree names. */
public enum b0 {
    ABSTRACT
}

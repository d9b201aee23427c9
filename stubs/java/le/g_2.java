package le;

/** Stand-in for ML Kit's internal input-image interface (short name le.g_2) that ne.a_2 (the tree's InputImage) implements. */
public interface g_2 {
}

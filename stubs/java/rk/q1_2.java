package rk;

/** Stand-in for kotlin-reflect's types.Variance (short name rk.q1_2): the variance the tree names. */
public enum q1_2 {
    IN_VARIANCE
}

package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle.LifecycleOwner under the short name the compiled code uses.
 */
public interface l_2 {
}

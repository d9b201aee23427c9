package z4;

/** Stand-in for com.google.android.datatransport.runtime.backends.BackendRegistry under the name z4.BackendLookup. */
public interface BackendLookup {
}

package module;

/** Stand-in for kotlin-reflect's PackageFragmentProvider: a source of package fragments (type only in the tree). */
public interface FragmentSource {
}

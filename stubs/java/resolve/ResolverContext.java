package resolve;

/** Stand-in for kotlin-reflect's load.java.lazy.LazyJavaResolverContext (type only in the tree). */
public final class ResolverContext {
    private ResolverContext() {
    }
}

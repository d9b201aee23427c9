/*
 * Lookup of strings, qualified class names and a local flag by integer index.
 */
package nametable;

public interface NameResolver {
    String getQualifiedClassName(int i);

    String getString(int i);

    boolean isLocal(int i);
}

package names;

/** Stand-in for kotlin-reflect's name.FqName: a dotted qualified name, equal when the text is equal. */
public class FqName {
    public final String fqName;

    public FqName(String fqName) {
        this.fqName = fqName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && fqName.equals(((FqName) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName;
    }
}

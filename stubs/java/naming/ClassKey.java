package naming;

/** Stand-in for kotlin-reflect's name.ClassId: of(name) is ClassId.topLevel, a class id equal when its qualified name is. */
public final class ClassKey {
    public final names.FqName fqName;

    private ClassKey(names.FqName fqName) {
        this.fqName = fqName;
    }

    public static ClassKey of(names.FqName fqName) {
        return new ClassKey(fqName);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && fqName.equals(((ClassKey) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName.fqName.replace('.', '/');
    }
}

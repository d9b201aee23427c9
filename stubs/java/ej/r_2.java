package ej;

/** Stand-in for kotlin-reflect's descriptors.impl.EmptyPackageFragmentDescriptor (short name ej.r_2): a package fragment of a module with no members. */
public final class r_2 implements bj.f0_2 {
    public final bj.c0_2 module;
    public final names.FqName fqName;

    public r_2(bj.c0_2 module, names.FqName fqName) {
        this.module = module;
        this.fqName = fqName;
    }

    @Override
    public String toString() {
        return "package " + fqName + " of " + module;
    }
}

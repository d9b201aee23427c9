package ej;

/** Stand-in for kotlin-reflect's descriptors.impl.ModuleDescriptorImpl (short name ej.d0_2): a module by name, its storage manager and built-ins. */
public final class d0_2 implements bj.c0_2 {
    public final names.MemberName moduleName;
    public final qk.m_2 storageManager;
    public final Object builtIns;

    public d0_2(names.MemberName moduleName, qk.m_2 storageManager, Object builtIns) {
        this.moduleName = moduleName;
        this.storageManager = storageManager;
        this.builtIns = builtIns;
    }

    @Override
    public String toString() {
        return moduleName.toString();
    }
}

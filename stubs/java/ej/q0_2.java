package ej;

/** Stand-in for kotlin-reflect's descriptors.impl.TypeParameterDescriptorImpl (short name ej.q0_2): b1 is createWithDefaultBound. */
public final class q0_2 {
    public final Object containingDeclaration;
    public final rk.q1_2 variance;
    public final names.MemberName name;
    public final int index;
    public final qk.m_2 storageManager;

    private q0_2(Object containingDeclaration, rk.q1_2 variance, names.MemberName name, int index, qk.m_2 storageManager) {
        this.containingDeclaration = containingDeclaration;
        this.variance = variance;
        this.name = name;
        this.index = index;
        this.storageManager = storageManager;
    }

    public static q0_2 b1(Object containingDeclaration, rk.q1_2 variance, names.MemberName name, int index, qk.m_2 storageManager) {
        return new q0_2(containingDeclaration, variance, name, index, storageManager);
    }

    @Override
    public String toString() {
        return name.toString();
    }
}

package ej;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlin-reflect's descriptors.impl.MutableClassDescriptor (short name ej.e0_2): a
 * class built field by field. F modality, G visibility, H type constructor, I type parameters (set
 * once), J supertypes, K storage manager; c() is the name, v() the default type (here the type
 * constructor stands for the class's type without arguments).
 */
public final class e0_2 {
    public final Object containingDeclaration;
    public final names.MemberName name;
    public bj.b0 F;
    public bj.q_2 G;
    public rk.k_2 H;
    public List I;
    public final ArrayList J = new ArrayList();
    public final qk.m_2 K;

    public e0_2(Object containingDeclaration, names.MemberName name, qk.m_2 storageManager) {
        this.containingDeclaration = containingDeclaration;
        this.name = name;
        this.K = storageManager;
    }

    public names.MemberName c() {
        return name;
    }

    public rk.k_2 v() {
        return H;
    }

    @Override
    public String toString() {
        return "class " + name;
    }
}

/*
 * Builds a single abstract e0_2 class descriptor named by k_2.e once, at class load, and exposes
 * it as the static field a. The descriptor gets one type parameter "T". The steps must run in
 * order: the type parameters are stored before the type constructor H is created from them, the
 * supertypes J and the storage manager K.
 */
package app.builtins;

import bj.b0;
import bj.q_2;
import bj.v_2;

import ej.e0_2;
import ej.q0_2;
import ej.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import rk.q1_2;

public final class l_2 {

    public static final e0_2 a;

    static {
        tk.c_2 source = tk.i_2.b;
        ak.c_2 fqName = k_2.e;

        r_2 base = new r_2(source, fqName);
        e0_2 classDesc = new e0_2(base, k_2.f_3.g(),
                qk.d_2.e);

        classDesc.F = b0.ABSTRACT;
        classDesc.G = q_2.e;

        // A single type parameter "T" with IN variance.
        q1_2 shape = q1_2.IN_VARIANCE;
        ak.f_2 id = ak.f_2.B("T");
        List typeParamList = f.b_2.f(q0_2.b1(classDesc, shape, id, 0,
                qk.d_2.e));

        if (classDesc.I != null) {
            String errMsg = "Type parameters are already set for " + classDesc.c();
            throw new IllegalStateException(errMsg);
        }
        // The ArrayList constructor copies the list, so classDesc.I holds its own mutable list
        // that is separate from the one returned by f.b_2.f.
        ArrayList typeParameters = new ArrayList(typeParamList);
        classDesc.I = typeParameters;

        ArrayList supertypes = classDesc.J;
        qk.m_2 policy = classDesc.K;
        classDesc.H = new rk.k_2(classDesc, typeParameters, supertypes, policy);

        Set<v_2> emptySet = Collections.emptySet();
        for (v_2 eg : emptySet) {
            ((ej.l_2) eg).e1(classDesc.v());
        }

        a = classDesc;
    }
}

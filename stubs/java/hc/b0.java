package hc;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for com.google.firebase.firestore.core.KeyFieldInFilter (short name hc.b0): i is extractDocumentKeysFromArrayValue. */
public final class b0 {
    private b0() {
    }

    public static List<kc.l_2> i(p_2.a_2 operator, yd.s_2 value) {
        app.vision.db_2.o(operator == p_2.a_2.IN || operator == p_2.a_2.NOT_IN, "extractDocumentKeysFromArrayValue requires IN or NOT_IN operators");
        app.vision.db_2.o(kc.x_2.h(value), "KeyFieldInFilter/KeyFieldNotInFilter expects an ArrayValue");
        List<kc.l_2> keys = new ArrayList<>();
        for (yd.s_2 element : value.V().l()) {
            app.vision.db_2.o(kc.x_2.m(element), "Comparing on key with " + operator + ", but an array value was not a ReferenceValue");
            keys.add(kc.l_2.s(element.d0()));
        }
        return keys;
    }
}

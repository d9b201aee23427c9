package kc;

import yd.ArrayValue;
import yd.s_2;

/** Stand-in for com.google.firebase.firestore.model.Values (short name kc.x_2): h isArray, m isReferenceValue, e contains; b is NULL_VALUE. */
public final class x_2 {
    public static final s_2 b = new s_2(null, null, null);

    private x_2() {
    }

    public static boolean h(s_2 value) {
        return value != null && value.arrayValue != null;
    }

    public static boolean m(s_2 value) {
        return value != null && value.referenceValue != null;
    }

    public static boolean e(ArrayValue haystack, s_2 needle) {
        return haystack.l().contains(needle);
    }
}

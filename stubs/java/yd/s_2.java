package yd;

import java.util.Objects;

/**
 * Stand-in for com.google.firestore.v1.Value (short name yd.s_2): one Firestore value, an array,
 * a document reference or a plain value (null for NULL_VALUE). V() is getArrayValue and d0()
 * getReferenceValue, each the empty default when the value is of another kind.
 */
public final class s_2 {
    public final ArrayValue arrayValue;
    public final String referenceValue;
    public final Object plainValue;

    public s_2(ArrayValue arrayValue, String referenceValue, Object plainValue) {
        this.arrayValue = arrayValue;
        this.referenceValue = referenceValue;
        this.plainValue = plainValue;
    }

    public ArrayValue V() {
        return arrayValue != null ? arrayValue : ArrayValue.EMPTY;
    }

    public String d0() {
        return referenceValue != null ? referenceValue : "";
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof s_2)) {
            return false;
        }
        s_2 o = (s_2) other;
        return Objects.equals(arrayValue, o.arrayValue) && Objects.equals(referenceValue, o.referenceValue)
                && Objects.equals(plainValue, o.plainValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(arrayValue, referenceValue, plainValue);
    }
}

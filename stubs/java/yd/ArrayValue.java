package yd;

import java.util.Collections;
import java.util.List;

/** Stand-in for com.google.firestore.v1.ArrayValue (its short name is not in the tree): l() is getValuesList. */
public final class ArrayValue {
    static final ArrayValue EMPTY = new ArrayValue(Collections.<s_2>emptyList());

    private final List<s_2> values;

    public ArrayValue(List<s_2> values) {
        this.values = Collections.unmodifiableList(values);
    }

    public List<s_2> l() {
        return values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArrayValue && values.equals(((ArrayValue) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}

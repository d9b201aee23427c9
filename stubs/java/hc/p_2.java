package hc;

/**
 * Stand-in for com.google.firebase.firestore.core.FieldFilter (short name hc.p_2): a filter on a
 * field c, by an operator, against a value b; e(doc) is matches, h(comparison) matchesComparison.
 */
public abstract class p_2 {
    public final kc.q_2 c;
    public final a_2 operator;
    public final yd.s_2 b;

    protected p_2(kc.q_2 field, a_2 operator, yd.s_2 value) {
        this.c = field;
        this.operator = operator;
        this.b = value;
    }

    public abstract boolean e(kc.i_2 doc);

    public final boolean h(int comparison) {
        switch (operator) {
            case LESS_THAN:
                return comparison < 0;
            case LESS_THAN_OR_EQUAL:
                return comparison <= 0;
            case EQUAL:
                return comparison == 0;
            case NOT_EQUAL:
                return comparison != 0;
            case GREATER_THAN:
                return comparison > 0;
            case GREATER_THAN_OR_EQUAL:
                return comparison >= 0;
            default:
                throw new AssertionError("INTERNAL ASSERTION FAILED: Unknown FieldFilter operator: " + operator);
        }
    }

    /** Stand-in for FieldFilter.Operator. */
    public enum a_2 {
        LESS_THAN, LESS_THAN_OR_EQUAL, EQUAL, NOT_EQUAL, GREATER_THAN, GREATER_THAN_OR_EQUAL,
        ARRAY_CONTAINS, ARRAY_CONTAINS_ANY, IN, NOT_IN
    }
}

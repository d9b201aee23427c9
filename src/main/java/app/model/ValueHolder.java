/*
 * Holds a count and an untyped value, with a default instance registered through ah_2.l at load;
 * p's ui_2 description passes HomeFragment.class and TimestampMessage.class alongside its strings.
 */
package app.model;

import s7.ah_2;
import s7.ji_2;
import s7.ui_2;
import s7.x0_2;

public final class ValueHolder extends ah_2 implements ji_2 {
    private static final ValueHolder DEFAULT_INSTANCE;
    private int count_;
    /**
     * Starts as null on every instance, the default one included, because no initializer sets it.
     */
    private Object value_;

    static {
        ValueHolder valueHolder = new ValueHolder();
        DEFAULT_INSTANCE = valueHolder;
        ah_2.l(ValueHolder.class, valueHolder);
    }

    public static ValueHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // s7.ah_2
    public final Object p(int operation, Object payload) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", HomeFragment.class, TimestampMessage.class});
            case 3:
                return new ValueHolder();
            case 4:
                // Operation 5 gets a new x0_2 built from three null arguments.
                return new x0_2((d0.c_2) null, (a.f_2) null, (a.g_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Holds two ih_2 sequences that both start as ti_2.z, a size and a bit field, with a default
 * instance registered through ah_2.l at load; p describes the type with fa_2.class among its
 * objects.
 */
package app.model;

import s7.ah_2;
import s7.e_2;
import s7.fa_2;
import s7.ih_2;
import s7.ji_2;
import s7.ti_2;
import s7.ui_2;

public final class Pair2 extends ah_2 implements ji_2 {
    private static final Pair2 DEFAULT_INSTANCE;
    private ih_2 first_ = ti_2.z;
    private ih_2 second_ = ti_2.z;
    private int size_;
    private int flags;

    static {
        Pair2 pair2 = new Pair2();
        DEFAULT_INSTANCE = pair2;
        ah_2.l(Pair2.class, pair2);
    }

    public static Pair2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // s7.ah_2
    public final Object p(int operation, Object payload) {
        // Subtracting one maps operations 1 to 6 onto cases 0 to 5; Integer.MIN_VALUE wraps around
        // to Integer.MAX_VALUE and, like 0, returns null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", fa_2.class, "", ""});
            case 3:
                return new Pair2();
            case 4:
                return new e_2((r.a_2) null, (a.f_2) null, (a.h) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

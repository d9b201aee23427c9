/*
 * Holds one ih_2 sequence named holder, initially ti_2.z, with a default instance registered
 * through ah_2.l at class load; p's description names Entry.class.
 */
package app.model;

import s7.ah_2;
import s7.ih_2;
import s7.ji_2;
import s7.ti_2;
import s7.ui_2;
import s7.z3_2;

public final class Wrapper extends ah_2 implements ji_2 {
    private static final Wrapper DEFAULT_INSTANCE;
    private ih_2 holder = ti_2.z;

    static {
        Wrapper wrapper = new Wrapper();
        DEFAULT_INSTANCE = wrapper;
        ah_2.l(Wrapper.class, wrapper);
    }

    public static Wrapper defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // s7.ah_2
    public final Object p(int operation, Object payload) {
        // Any request number outside 1 to 6, after the shift by one, reaches default and returns
        // null, as does operation 2.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", Entry.class});
            case 3:
                return new Wrapper();
            case 4:
                return new z3_2((j1.a_2) null, (a.f_2) null, (a.g_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

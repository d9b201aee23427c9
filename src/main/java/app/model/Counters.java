/*
 * Carries two long counters and a bit field, with one default instance made and registered with
 * ah_2.l at class load and returned by defaultInstance.
 */
package app.model;

import s7.ah_2;
import s7.ji_2;
import s7.ui_2;
import s7.w1_2;

public final class Counters extends ah_2 implements ji_2 {
    private static final Counters DEFAULT_INSTANCE;
    private int flags;
    private long first;
    private long second;

    static {
        Counters counters = new Counters();
        DEFAULT_INSTANCE = counters;
        ah_2.l(Counters.class, counters);
    }

    public static Counters defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // s7.ah_2
    public final Object p(int operation, Object payload) {
        // Shifts the request number down by one, so operation 3 lands on case 2; 0, or any number
        // above 6, falls to default and yields null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Counters();
            case 4:
                return new w1_2((j1.a_2) null, (a.f_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

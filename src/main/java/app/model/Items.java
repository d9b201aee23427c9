/*
 * Wraps one ih_2 sequence that starts as the shared ti_2.z value, with a default instance
 * registered through ah_2.l at load; p lists Counters.class in its description, which ties this
 * type to Counters.
 */
package app.model;

import s7.ah_2;
import s7.ih_2;
import s7.ji_2;
import s7.o5_2;
import s7.ti_2;
import s7.ui_2;

public final class Items extends ah_2 implements ji_2 {
    private static final Items DEFAULT_INSTANCE;
    /**
     * Every new Items, the default one included, starts with the same ti_2.z object, so no list is
     * allocated here for each instance.
     */
    private ih_2 items_ = ti_2.z;

    static {
        Items items = new Items();
        DEFAULT_INSTANCE = items;
        ah_2.l(Items.class, items);
    }

    public static Items defaultInstance() {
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
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", Counters.class});
            case 3:
                return new Items();
            case 4:
                return new o5_2((j1.a_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Holds one ih_2 sequence, initially ti_2.z, and a default instance registered with ah_2.l at
 * class load; its ui_2 description names Request.class.
 */
package app.model;

import s7.ah_2;
import s7.e1_2;
import s7.ih_2;
import s7.ji_2;
import s7.ti_2;
import s7.ui_2;

public final class Link extends ah_2 implements ji_2 {
    private static final Link DEFAULT_INSTANCE;
    private ih_2 target_ = ti_2.z;

    static {
        Link link = new Link();
        DEFAULT_INSTANCE = link;
        ah_2.l(Link.class, link);
    }

    public static Link defaultInstance() {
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
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", Request.class});
            case 3:
                return new Link();
            case 4:
                // Operation 5 gets a new e1_2 made from three nulls; operation 4 gets a new Link,
                // and operation 6 the shared default.
                return new e1_2(null, null, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Holds a numeric code, a key string and a bit field, with a single default instance created and
 * registered with ah_2.l during class initialization.
 */
package app.model;

import s7.ah_2;
import s7.ji_2;
import s7.p2_2;
import s7.ui_2;

public final class Header extends ah_2 implements ji_2 {
    private static final Header DEFAULT_INSTANCE;
    private int code_;
    private String key_ = "";
    private int flags;

    static {
        // Storing the instance first means DEFAULT_INSTANCE is already set when ah_2.l receives it
        // and when p later returns it for operation 6.
        Header header = new Header();
        DEFAULT_INSTANCE = header;
        ah_2.l(Header.class, header);
    }

    public static Header defaultInstance() {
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
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Header();
            case 4:
                return new p2_2((b8.y_2) null, (a.h) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Holds a flag, a name, an ih_2 tag sequence and a bit field, with a default instance registered
 * by ah_2.l at class load; Link's description names this class.
 */
package app.model;

import app.vision.db_2;

import s7.ah_2;
import s7.h1_2;
import s7.ih_2;
import s7.ji_2;
import s7.ti_2;
import s7.ui_2;

public final class Request extends ah_2 implements ji_2 {
    private static final Request DEFAULT_INSTANCE;
    private boolean enabled_;
    private int flags;
    private String name_ = "";
    private ih_2 tags_ = ti_2.z;

    static {
        Request request = new Request();
        DEFAULT_INSTANCE = request;
        ah_2.l(Request.class, request);
    }

    public static Request defaultInstance() {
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
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Request();
            case 4:
                // Operation 5 returns a new h1_2 built from a null db_2 and a null a.f_2; the
                // casts give each null a static type for constructor overload resolution.
                return new h1_2((db_2) null, (a.f_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

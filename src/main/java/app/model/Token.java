/*
 * Holds an active flag, a string value and a bit field, with a default instance created and
 * registered through ah_2.l during class initialization.
 */
package app.model;

import s7.ah_2;
import s7.b2_2;
import s7.ji_2;
import s7.ui_2;

public final class Token extends ah_2 implements ji_2 {
    private static final Token DEFAULT_INSTANCE;
    private boolean active_;
    private int flags;
    private String value_ = "";

    static {
        Token token = new Token();
        DEFAULT_INSTANCE = token;
        ah_2.l(Token.class, token);
    }

    public static Token defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // s7.ah_2
    public final Object p(int operation, Object payload) {
        // Operation 1 yields the byte 1, 2 yields null, 3 a ui_2 over the default instance, 4 a
        // new Token, 5 a b2_2 and 6 the default instance.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new Token();
            case 4:
                return new b2_2((dl.d0_2) null, (a.g_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

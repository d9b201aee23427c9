/*
 * Holds a start, an end that begins at 2, a label and a bit field, with a shared default instance
 * registered through ah_2.l; its ui_2 description passes StatusVerifier.INSTANCE, which accepts
 * only 0 through 3.
 */
package app.model;

import s7.ah_2;
import s7.e_2;
import s7.ji_2;
import s7.ui_2;

public final class Range extends ah_2 implements ji_2 {
    private static final Range DEFAULT_INSTANCE;
    /**
     * The initializer runs in the constructor, so the default instance and every instance made by
     * operation 4 also start with end 2.
     */
    private int end_ = 2;
    private String label_ = "";
    private int start_;
    private int flags;

    static {
        Range range = new Range();
        DEFAULT_INSTANCE = range;
        ah_2.l(Range.class, range);
    }

    public static Range defaultInstance() {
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
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusVerifier.INSTANCE, "", ""});
            case 3:
                return new Range();
            case 4:
                return new e_2((r.a_2) null, (a.f_2) null, (a.g_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

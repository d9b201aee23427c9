/*
 * Pairs an ih_2 sequence with a label and a bit field, typed as ah_2 over Options and h4_2; the
 * default instance is built and registered with ah_2.l at load, and p's description names
 * Header.class.
 */
package app.model;

import s7.ah_2;
import s7.h4_2;
import s7.ih_2;
import s7.ji_2;
import s7.ti_2;
import s7.ui_2;

public final class Options extends ah_2<Options, h4_2> implements ji_2 {
    private static final Options DEFAULT_INSTANCE;
    private ih_2 items_ = ti_2.z;
    private String label_ = "";
    private int flags;

    static {
        Options options = new Options();
        DEFAULT_INSTANCE = options;
        ah_2.l(Options.class, options);
    }

    public static Options defaultInstance() {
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
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", Header.class, ""});
            case 3:
                return new Options();
            case 4:
                // Operation 5 lands here and gets an h4_2 built from three null arguments, the
                // same type given as the superclass's second type argument.
                return new h4_2((q1.d_2) null, (a.f_2) null, (a.g_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

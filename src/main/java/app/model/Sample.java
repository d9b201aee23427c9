/*
 * Holds a timestamp, a ratio that starts at 0.5 and a bit field, with one default instance built
 * and registered with ah_2.l at class load.
 */
package app.model;

import app.vision.db_2;

import s7.ah_2;
import s7.ji_2;
import s7.l2_2;
import s7.ui_2;

public final class Sample extends ah_2 implements ji_2 {
    private static final Sample DEFAULT_INSTANCE;
    private long timestamp_;
    /**
     * Because of this initializer, a fresh Sample from operation 4 reports a ratio of 0.5, not
     * 0.0, until it is changed.
     */
    private float ratio_ = 0.5f;
    private int flags;

    static {
        Sample sample = new Sample();
        DEFAULT_INSTANCE = sample;
        ah_2.l(Sample.class, sample);
    }

    public static Sample defaultInstance() {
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
                return new Sample();
            case 4:
                return new l2_2((db_2) null, (a.f_2) null, (a.g_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

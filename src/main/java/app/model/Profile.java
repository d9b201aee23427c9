/*
 * Collects three ih_2 sequences, a period of type a7_2, a config of type cc_2, a title and a bit
 * field, with one default instance created and registered with ah_2.l at class load.
 */
package app.model;

import s7.a7_2;
import s7.ah_2;
import s7.c1_2;
import s7.cc_2;
import s7.ih_2;
import s7.ji_2;
import s7.ti_2;
import s7.ui_2;

public final class Profile extends ah_2 implements ji_2 {
    private static final Profile DEFAULT_INSTANCE;
    private ih_2 groups_ = ti_2.z;
    private ih_2 members_ = ti_2.z;
    private ih_2 tags_ = ti_2.z;
    /**
     * Unlike the sequences and the title, these two fields start as null on every instance, the
     * default one included.
     */
    private a7_2 period_;
    private cc_2 config_;
    private int flags;
    private String title_ = "";

    static {
        Profile profile = new Profile();
        DEFAULT_INSTANCE = profile;
        ah_2.l(Profile.class, profile);
    }

    public static Profile defaultInstance() {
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
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new Profile();
            case 4:
                // Operation 5 returns a new c1_2 built from three null arguments.
                return new c1_2((kd.b_2) null, (a.f_2) null, (a.g_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

/*
 * Holds an id, a label, an untyped value and a bit field; one default instance, registered with
 * ah_2.l at load, backs defaultInstance, and p names Items.class in its ui_2 description.
 */
package app.model;

import s7.ah_2;
import s7.ji_2;
import s7.t1_2;
import s7.ui_2;

public final class Entry extends ah_2 implements ji_2 {
    private static final Entry DEFAULT_INSTANCE;
    private Object value_;
    private int id_ = 0;
    private String label_ = "";
    private int flags;

    static {
        Entry entry = new Entry();
        DEFAULT_INSTANCE = entry;
        ah_2.l(Entry.class, entry);
    }

    public static Entry defaultInstance() {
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
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Items.class});
            case 3:
                return new Entry();
            case 4:
                // Operation 5 maps here and gets a fresh t1_2 built from two null arguments, while
                // operation 4 yields a fresh Entry.
                return new t1_2((j1.a_2) null, (a.f_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

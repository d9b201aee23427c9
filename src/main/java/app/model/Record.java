/*
 * Stores a name, a count, an ih_2 item list and a bit field, can be read from bytes through
 * parseFrom, and exposes those values through getters; the default instance registered with ah_2.l
 * at load is passed to parsing, and p's description names Options.class.
 */
package app.model;

import java.util.List;

import s7.a1_2;
import s7.ah_2;
import s7.ih_2;
import s7.ji_2;
import s7.mg_2;
import s7.ti_2;
import s7.ui_2;

public final class Record extends ah_2 implements ji_2 {
    private static final Record DEFAULT_INSTANCE;
    private int count_;
    private ih_2 itemList_ = ti_2.z;
    private String name_ = "";
    private int flags;

    static {
        Record record = new Record();
        DEFAULT_INSTANCE = record;
        ah_2.l(Record.class, record);
    }

    /**
     * Hands the default instance, the bytes and the registry to ah_2.u and casts the result, so
     * any returned object that is not a Record throws ClassCastException.
     */
    public static Record parseFrom(byte[] data, mg_2 extensionRegistry) {
        return (Record) ah_2.u(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Record defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the field itself, so callers share the very list object this Record holds.
     */
    public final List getItemsList() {
        return this.itemList_;
    }

    @Override // s7.ah_2
    public final Object p(int operation, Object payload) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", Options.class});
            case 3:
                return new Record();
            case 4:
                return new a1_2((m9.e_2) null, (a.g_2) null, (a.f_2) null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getCount() {
        return this.count_;
    }

    public final String getName() {
        return this.name_;
    }
}

/*
 * Provides a shared DefaultBuiltIns instance g, built over a storage manager labelled
 * "DefaultBuiltIns" and passed to d(false) right after the superclass constructor.
 */
package app.builtins;

public final class DefaultBuiltIns extends g_2 {
    public static final Companion Companion = new Companion();
    public static final DefaultBuiltIns g = new DefaultBuiltIns();

    public DefaultBuiltIns() {
        super(new qk.d_2("DefaultBuiltIns"));
        d(false);
    }

    public static final class Companion {
    }
}

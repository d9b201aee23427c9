/*
 * Keeps a boolean, a bit field and a level that starts at 1, with one default instance created and
 * registered with ah_2.l when the class loads; p answers numbered requests with fixed values or
 * new objects.
 */
package app.model;

import s7.ah_2;
import s7.ji_2;
import s7.ui_2;

public final class Config extends ah_2 implements ji_2 {
    private static final Config DEFAULT_INSTANCE;
    private boolean enabled_;
    private int flags;
    private int level_ = 1;

    static {
        Config config = new Config();
        DEFAULT_INSTANCE = config;
        ah_2.l(Config.class, config);
    }

    public static DefaultBuilder newBuilder() {
        return (DefaultBuilder) DEFAULT_INSTANCE.r();
    }

    public static Config defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Changes the given instance in place, not a copy: level becomes 1 and bit 1 is set, so flags
     * 4 becomes 5 while 1 stays 1; a null argument throws NullPointerException.
     */
    public static void setLevelOne(Config config) {
        config.level_ = 1;
        config.flags = 1 | config.flags;
    }

    @Override // s7.ah_2
    public final Object p(int operation, Object payload) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ui_2(DEFAULT_INSTANCE, "", new Object[]{"", "", LevelVerifier.INSTANCE, ""});
            case 3:
                return new Config();
            case 4:
                return new DefaultBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}

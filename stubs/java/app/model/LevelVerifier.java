package app.model;

/** Stand-in for the EnumVerifier of Config's level enum, missing from the tree (the enum's numbers are not in it either): accepts the non-negative numbers. */
public final class LevelVerifier implements s7.dh_2 {
    public static final LevelVerifier INSTANCE = new LevelVerifier();

    private LevelVerifier() {
    }

    @Override
    public boolean a(int number) {
        return number >= 0;
    }
}

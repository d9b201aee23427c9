package app.model;

import s7.dh_2;

public final class ModeVerifier implements dh_2 {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    // Accepts only the known mode numbers.
    @Override // s7.dh_2
    public final boolean a(int x) {
        return x == 0 || x == 1 || x == 2;
    }
}

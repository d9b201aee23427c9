package app.model;

import s7.dh_2;

public final class StatusVerifier implements dh_2 {
    public static final StatusVerifier INSTANCE = new StatusVerifier();

    // Accepts only the known status numbers.
    @Override // s7.dh_2
    public final boolean a(int x) {
        return x == 0 || x == 1 || x == 2 || x == 3;
    }
}

package app.auth;

/**
 * One language the app offers: its own name (a), its language code (b), which is stored as the
 * app language, and its country (c).
 */
public final class f_2 {
    public final String a;
    public final String b;
    public final String c;

    public f_2(String name, String code, String country) {
        this.a = name;
        this.b = code;
        this.c = country;
    }
}

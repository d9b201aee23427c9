package ak;

/** Short name of kotlin-reflect's name.Name (names.MemberName holds it): B(text) is Name.identifier. */
public final class f_2 extends names.MemberName {
    public f_2(String name) {
        super(name);
    }

    public static f_2 B(String name) {
        return new f_2(name);
    }
}

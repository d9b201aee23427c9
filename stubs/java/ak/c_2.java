package ak;

/** Short name of kotlin-reflect's name.FqName (names.FqName holds it): g() is shortName(), the last segment. */
public final class c_2 extends names.FqName {
    public c_2(String fqName) {
        super(fqName);
    }

    public f_2 g() {
        return new f_2(fqName.substring(fqName.lastIndexOf('.') + 1));
    }
}

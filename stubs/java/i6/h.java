package i6;

/** Stand-in for the sign-in library's internal helper that holds its logger (short name i6.h). */
public final class h {
    public static final s6.a_2 a = new s6.a_2("GoogleSignInCommon");
}

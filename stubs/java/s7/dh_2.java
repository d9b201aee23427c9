package s7;

/** Stand-in for com.google.protobuf.Internal.EnumVerifier (short name s7.dh_2): a(number) is isInRange. */
public interface dh_2 {
    boolean a(int number);
}

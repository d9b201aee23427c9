package proto;

/** Stand-in for com.google.protobuf.Internal.EnumVerifier as proto.EnumValueCheck: isAllowed(number) is isInRange. */
public interface EnumValueCheck {
    boolean isAllowed(int number);
}

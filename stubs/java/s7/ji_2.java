package s7;

/** Stand-in for com.google.protobuf.MessageLiteOrBuilder (short name s7.ji_2; type only in the tree). */
public interface ji_2 {
}

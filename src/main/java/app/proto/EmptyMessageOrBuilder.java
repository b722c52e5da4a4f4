/*
 * Declares a final class with no members that implements com.google.protobuf.i0_2.
 */
package app.proto;

public final class EmptyMessageOrBuilder implements com.google.protobuf.i0_2 {
}

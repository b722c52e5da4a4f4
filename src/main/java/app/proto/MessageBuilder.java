/*
 * Builder that hands the message instance it is given to the GeneratedMessageLite.Builder
 * constructor; both messages pass their default instance.
 */
package app.proto;

public final class MessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
  public MessageBuilder(com.google.protobuf.GeneratedMessageLite instance) {
    super(instance);
  }
}

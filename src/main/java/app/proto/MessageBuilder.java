package app.proto;

public final class MessageBuilder extends com.google.protobuf.c0_2 {
  public MessageBuilder(com.google.protobuf.f0_2 instance) {
    super(instance);
  }
}

/*
 * Lite protobuf message holding a single int value as field 1, which stays 0 until it is set. The
 * runtime reaches instances, builders, the field layout, the default instance and the parser
 * through dynamicMethod. The static block registers the default instance when the class loads. The
 * parser is created lazily from that instance on first request and then reused.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ValueMessage extends GeneratedMessageLite {
  public ValueMessage() {
  }

  public static final int VALUE_FIELD_NUMBER = 1;
  private int value_;

  public int getValue() {
    return value_;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ValueMessage();
      }
      case NEW_BUILDER: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // The only backing field name, passed to newMessageInfo; it must match the value_ field.
          Object[] objects = new Object[] {
            "value_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        // The unlocked read of the volatile PARSER skips locking once it is set; the recheck under
        // the lock stops two threads from each creating a parser.
        if (parser == null) {
          synchronized (ValueMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = 
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reported as initialized, so the SET case below returns null and stores nothing.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final ValueMessage DEFAULT_INSTANCE;
  static {
    // The instance is registered before it is assigned to DEFAULT_INSTANCE; dynamicMethod and
    // getDefaultInstance read that field.
    ValueMessage defaultInstance = new ValueMessage();
    registerDefaultInstance(
        ValueMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static ValueMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;
}

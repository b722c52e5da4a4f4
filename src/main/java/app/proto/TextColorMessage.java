/*
 * Lite protobuf message holding two strings: text as field 1 and hex color as field 2. The
 * protobuf runtime calls dynamicMethod to get new instances, builders, the field layout, the
 * default instance and the parser. The static block creates and registers the default instance
 * when the class loads. The parser is built lazily from that instance the first time it is asked
 * for.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class TextColorMessage extends GeneratedMessageLite {
  /**
   * Both fields start as empty strings rather than null, so the getters never return null on a
   * fresh instance.
   */
  public TextColorMessage() {
    text_ = "";
    hexColor_ = "";
  }

  public static final int TEXT_FIELD_NUMBER = 1;
  private String text_;

  public String getText() {
    return text_;
  }

  public static final int HEX_COLOR_FIELD_NUMBER = 2;
  private String hexColor_;

  public String getHexColor() {
    return hexColor_;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TextColorMessage();
      }
      case NEW_BUILDER: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Backing field names passed to newMessageInfo together with the default instance; keep
          // them matching the declared fields.
          Object[] objects = new Object[] {
            "text_",
            "hexColor_",
          };
          String info = "";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        // Double-checked locking: the volatile PARSER is read once without the lock, then checked
        // again under the class lock, so at most one parser is created.
        if (parser == null) {
          synchronized (TextColorMessage.class) {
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
        // The message always reports itself as initialized, so the SET case has nothing to store.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    // Reached only for a method value that none of the cases handle.
    throw new UnsupportedOperationException();
  }

  private static final TextColorMessage DEFAULT_INSTANCE;
  static {
    TextColorMessage defaultInstance = new TextColorMessage();
    registerDefaultInstance(
        TextColorMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static TextColorMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;
}

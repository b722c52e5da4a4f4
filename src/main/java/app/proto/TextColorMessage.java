package app.proto;

import com.google.protobuf.i1_2;
import com.google.protobuf.n1_2;

public final class TextColorMessage extends com.google.protobuf.f0_2 {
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
  public final Object h(com.google.protobuf.e0_2 method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TextColorMessage();
      }
      case NEW_BUILDER: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "text_",
            "hexColor_",
          };
          String info = "";
          return new n1_2(
              DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        i1_2 parser = PARSER;
        if (parser == null) {
          synchronized (TextColorMessage.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = 
                  new com.google.protobuf.d0_2(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final TextColorMessage DEFAULT_INSTANCE;
  static {
    TextColorMessage defaultInstance = new TextColorMessage();
    o(
        TextColorMessage.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static TextColorMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile i1_2 PARSER;
}

/*
 * Message type with two int fields, level_ and traceSubsystem_, whose presence is recorded in bits
 * 1 and 2 of bitField0_. One default instance is built in the static block and registered through
 * lua.r, and v returns instances, builders and a shared parser from it by method code. Both
 * setters store the given value minus 2.
 */
package unnamed;

public final class TraceConfig extends lua {
  private static volatile MessageParser PARSER;
  private static final TraceConfig DEFAULT_INSTANCE;
  private int bitField0_;
  private int level_;
  private int traceSubsystem_;

  static {
    TraceConfig traceConfig = new TraceConfig();
    DEFAULT_INSTANCE = traceConfig;
    lua.r(TraceConfig.class, traceConfig);
  }

  private TraceConfig() {}

  public static ByteArrayHolder2 newBuilder() {
    return (ByteArrayHolder2) DEFAULT_INSTANCE.m();
  }

  public static TraceConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static TraceConfig defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Value 1 is refused with a logged error and leaves the fields unchanged; any other value is
   * stored minus 2, so 3 stores 1, and presence bit 2 is set.
   */
  public final void setKind(int value) {
    if (value != 1) {
      this.traceSubsystem_ = value - 2;
      this.bitField0_ |= 2;
      return;
    }
    Logger3.logError("Can't get the number of an unknown enum value.");
  }

  @Override
  public final Object v(int methodToInvoke) {
    // Code 1 returns (byte) 1, 3 a gwa built from the default instance, 4 a new TraceConfig, 5 a
    // ByteArrayHolder2, 6 the default instance and 7 the parser; codes 2 and above 7 throw
    // NullPointerException through throw null.
    int n = methodToInvoke - 1;
    if (n != 0) {
      if (n == 2) {
        return new gwa(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
      }
      if (n == 3) {
        return new TraceConfig();
      }
      if (n == 4) {
        return new ByteArrayHolder2(null);
      }
      if (n == 5) {
        return DEFAULT_INSTANCE;
      }
      if (n != 6) {
        throw null;
      } else {
        // Double-checked locking: PARSER is volatile, so a thread that sees it non-null sees a
        // fully built parser, and the lock ensures only one is created.
        MessageParser localMessageParser = PARSER;
        if (localMessageParser == null) {
          synchronized (TraceConfig.class) {
            localMessageParser = PARSER;
            if (localMessageParser == null) {
              localMessageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
              PARSER = localMessageParser;
            }
          }
        }
        return localMessageParser;
      }
    } else {
      return (byte) 1;
    }
  }

  /**
   * Stores level minus 2 with no check, so 4 stores 2, and sets presence bit 1.
   */
  public final void setLevel(int level) {
    this.level_ = level - 2;
    this.bitField0_ |= 1;
  }
}

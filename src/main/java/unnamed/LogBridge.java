/*
 * Logging hook whose log method drops every message; its defaults are LogConfig3.DEFAULT and
 * EmptyMetadata.INSTANCE.
 */
package unnamed;

import java.util.logging.Level;

public class LogBridge {
  public void log(String message, Level logLevel, boolean enabled) {}

  public LogConfig3 getDefaultConfig() {
    return LogConfig3.DEFAULT;
  }

  public ItemSource getDefaultSink() {
    return EmptyMetadata.INSTANCE;
  }
}

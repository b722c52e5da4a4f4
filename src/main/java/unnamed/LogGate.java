/*
 * Answers whether debug logging is enabled for the tag supplied by the logger's holder.
 */
package unnamed;

import android.util.Log;

import java.util.Objects;

public final class LogGate implements LoggingCondition {

    public final Guards logger;

    public LogGate(LogConfig config, Guards logger2) {
        logger = logger2;
        // The config is only null-checked, never stored.
        Objects.requireNonNull(config);
    }

    public final boolean isLoggable() {
        LoggerHolder loggerHolder = logger.loggerHolder;

        Guards.check(loggerHolder);
        String logTag = loggerHolder.getTagName();

        // Log.isLoggable reports whether DEBUG or a more verbose level is enabled for this tag.
        return Log.isLoggable(logTag, Log.DEBUG);
    }
}

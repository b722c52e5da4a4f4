/*
 * Formats log messages and routes them by level to a local loggability check and to an analytics
 * sink. Preset LevelLogger fields each pair a level with two flags and point back at this holder.
 * log decides the routing, formatMessage joins a message with up to three parameters, and
 * formatValue turns each parameter into text, optionally hiding detail. The tag is set lazily
 * under the object's lock and shared by every call.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.text.TextUtils;
import android.util.Log;

public final class LogHolder2 extends BaseInitializer {

    public String tag;
    public char separator = 0;
    public long startTime = -1;

    public final LevelLogger errorLogger =
            new LevelLogger(this, Log.ERROR, false, false);
    public final LevelLogger errorLoggerSinkOnly =
            new LevelLogger(this, Log.ERROR, true, false);
    public final LevelLogger errorLoggerLocalOnly =
            new LevelLogger(this, Log.ERROR, false, true);
    public final LevelLogger warnLogger =
            new LevelLogger(this, Log.WARN, false, false);
    public final LevelLogger warnLoggerSinkOnly =
            new LevelLogger(this, Log.WARN, true, false);
    public final LevelLogger warnLoggerLocalOnly =
            new LevelLogger(this, Log.WARN, false, true);
    public final LevelLogger infoLogger =
            new LevelLogger(this, Log.INFO, false, false);
    public final LevelLogger debugLogger =
            new LevelLogger(this, Log.DEBUG, false, false);
    public final LevelLogger verboseLogger =
            new LevelLogger(this, Log.VERBOSE, false, false);

    public LogHolder2(Guards guards) {
        super(guards);
    }

    public static LoggableString wrapString(String str) {
        // Null stays null; any other string is wrapped, so formatValue prints it verbatim even
        // when simplify is on.
        return str == null ? null : new LoggableString(str);
    }

    /**
     * Example: "Load", 5, null, true gives "Load: 5, true". With an empty str and only p2 set, the
     * result is just p2's text, since each separator is added only after something was written.
     */
    public static String formatMessage(boolean simplify, String str, Object bp, Object p1, Object p2) {
        String bpStr = formatValue(bp, simplify);
        String p1Str = formatValue(p1, simplify);
        String p2Str = formatValue(p2, simplify);

        StringBuilder builder = new StringBuilder();

        String sep = "";
        String str_ = str == null ? "" : str;
        if (!TextUtils.isEmpty(str_)) {
            builder.append(str_);
            sep = ": ";
        }
        String lastSep = ", ";
        if (!TextUtils.isEmpty(bpStr)) {
            builder.append(sep);
            builder.append(bpStr);
            sep = ", ";
        }
        if (!TextUtils.isEmpty(p1Str)) {
            builder.append(sep);
            builder.append(p1Str);
        } else {
            // When p1 is skipped, p2 reuses whatever separator is pending, which may be ": ", ", "
            // or nothing.
            lastSep = sep;
        }
        if (!TextUtils.isEmpty(p2Str)) {
            builder.append(lastSep);
            builder.append(p2Str);
        }
        return builder.toString();
    }

    /**  Formats a single parameter to a printable string. */
    public static String formatValue(Object obj, boolean simplify) {
        String str = "";

        if (obj == null)
            return str;

        if (obj instanceof Integer) {
            // Integers are widened to Long so both share the numeric branch.
            obj = (long) ((Integer) obj).intValue();
        }

        if (obj instanceof Long) {
            if (!simplify) {
                return obj.toString();
            }
            // Example with simplify: 42 prints as 42. 12345 has five digits and prints as the
            // range 10000...99999, and -12345 as -10000...-99999.
            if (Math.abs((Long) obj) < 100) {
                return obj.toString();
            }
            String objStr = obj.toString();
            boolean hasMinusSign = objStr.charAt(0) == '-';
            long longVal = Math.abs((Long) obj);
            long floor = Math.round(Math.pow(10, String.valueOf(longVal).length() - 1));
            long ceil = Math.round(Math.pow(10, String.valueOf(longVal).length()) - 1);
            if (hasMinusSign) {
                str = "-";
            }
            // Capacity is exactly the range's length: floor digits, the sign twice, three dots and
            // the ceil digits.
            StringBuilder builder = new StringBuilder(String.valueOf(floor).length() + str.length() + str.length() + 3 + String.valueOf(ceil).length());
            StringBuilders.appendAll(builder, str, floor, "...");
            builder.append(str);
            builder.append(ceil);
            return builder.toString();
        }

        if (obj instanceof Boolean) {
            return obj.toString();
        }

        if (obj instanceof Throwable) {
            Throwable t = (Throwable) obj;
            // With simplify on, only the class name is shown and the exception's message is
            // dropped.
            StringBuilder builder = new StringBuilder(simplify ? t.getClass().getName() : t.toString());
            String packageName = "";
            String guardsClassName = Guards.class.getCanonicalName();
            if (!TextUtils.isEmpty(guardsClassName)) {
                int ix = guardsClassName.lastIndexOf('.');
                if (ix != -1) {
                    packageName = guardsClassName.substring(0, ix);
                }
            }
            // Appends only the first non-native frame whose class is in the same package as
            // Guards, then stops; if no frame matches, nothing is appended.
            for (StackTraceElement frame : t.getStackTrace()) {
                if (frame.isNativeMethod()) {
                    continue;
                }
                String className = frame.getClassName();
                if (className == null) {
                    continue;
                }
                String frameContext = "";
                if (!TextUtils.isEmpty(className)) {
                    int ix = className.lastIndexOf('.');
                    if (ix != -1) {
                        frameContext = className.substring(0, ix);
                    }
                }
                if (frameContext.equals(packageName)) {
                    builder.append(": ");
                    builder.append(frame);
                    break;
                }
            }
            return builder.toString();
        }

        if (obj instanceof LoggableString) {
            return ((LoggableString) obj).value;
        }

        // With simplify on, other types print as "-" instead of their toString.
        if (simplify) {
            return "-";
        } else {
            return obj.toString();
        }
    }

    @Override
    public final boolean doInitialize() {
        return false;
    }

    public final LevelLogger getErrorLogger() {
        return errorLogger;
    }

    public final LevelLogger getWarnLogger() {
        return warnLogger;
    }

    public final LevelLogger getDebugLogger() {
        return debugLogger;
    }

    public final LevelLogger getVerboseLogger() {
        return verboseLogger;
    }

    public final void log(int level, boolean sinkOnly, boolean localOnly, String str,
                          Object bp, Object p1, Object p2) {
        if (!sinkOnly && Log.isLoggable(getTagName(), level)) {
            // Only the message and tag are computed here; nothing is printed.
            formatMessage(false, str, bp, p1, p2);
            getTagName();
        }

        // Only WARN and above reach the sink, and never when localOnly is set; str must be
        // non-null on this path.
        if (!localOnly && level >= Log.WARN) {
            Preconditions.checkNotNull(str);
            LogSink sink = analytics.sink;
            // A missing or disabled sink drops the message after only reading the tag.
            if (sink == null) {
                getTagName();
                return;
            }
            if (!sink.enabled) {
                getTagName();
                return;
            }
            // Levels of 9 or more are sent as 8; ERROR (6) passes through as is.
            int sinkLevel = level >= 9 ? 8 : level;
            sink.dispatch(new LogTask(this, sinkLevel, str, bp, p1, p2));
        }
    }

    public final String getTagName() {
        String result;
        synchronized (this) {
            // The first caller sets the default "FA", and the lock makes every caller read the
            // same tag.
            if (tag == null) {
                tag = "FA";
            }
            Preconditions.checkNotNull(tag);
            result = tag;
        }
        return result;
    }
}

package app.text;

import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

/**
 * The string pieces that the app builds in many places: joins, "Name(field=value)" texts,
 * SQL column lists, trimmed ids and paths. Each method joins its parts in the order that its
 * callers read: a value with a prefix and a suffix, a builder with the parts to append.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The UTF-8 charset that the callers decode with. */
    public static Charset getInstance() {
        return StandardCharsets.UTF_8;
    }

    public static String concat(String first, Object second) {
        return first + second;
    }

    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    /** prefix + value + suffix, e.g. "Count(count=" + 3 + ")". */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static StringBuilder concatPath(String parentPath, String child) {
        return new StringBuilder(parentPath).append(child);
    }

    public static StringBuilder startStyledSpan(String text, String openingTag) {
        return new StringBuilder(text).append(openingTag);
    }

    public static String append(String text, String part) {
        return text + part;
    }

    public static String append(String text, String part, String separator) {
        return text + part + separator;
    }

    public static String appendLast(String text, String... parts) {
        StringBuilder builder = new StringBuilder(text);
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder appendAll(StringBuilder builder, String part, String separator) {
        return builder.append(part).append(separator);
    }

    public static StringBuilder appendAll(StringBuilder builder, String name, String separator,
                                          String value) {
        return builder.append(name).append(separator).append(value);
    }

    public static String appendWithSeparator(StringBuilder builder, String part, String separator) {
        return builder.append(part).append(separator).toString();
    }

    public static String appendParts(StringBuilder builder, String prefix, Object value) {
        return builder.append(prefix).append(value).toString();
    }

    public static StringBuilder appendParts(StringBuilder builder, String name, String separator,
                                            Object value) {
        return builder.append(name).append(separator).append(value);
    }

    /** builder + value + suffix, for a text value: builder, value, suffix. */
    public static String appendWithSuffix(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** builder + value + suffix, for a number: builder, suffix, value. */
    public static String appendWithSuffix(StringBuilder builder, String suffix, int value) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendWithSuffix(String suffix, StringBuilder builder, boolean value) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendValueAndSuffix(StringBuilder builder, String suffix, Object value) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendIntWithSuffix(StringBuilder builder, String suffix, int value) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String suffix, int value) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildWithInt(StringBuilder builder, String suffix, int value) {
        return builder.append(value).append(suffix).toString();
    }

    /** Logs builder + id + separator under the tag. */
    public static void appendAndLog(StringBuilder builder, int id, String separator, String tag) {
        Log.d(tag, builder.append(id).append(separator).toString());
    }

    /** value followed by the suffix, e.g. 45 and " % " give "45 % ". */
    public static String format(String suffix, int value) {
        return value + suffix;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    /** The headers whose values stay out of messages. */
    public static boolean isSensitiveHeader(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }

    /** The element fromEnd places from the end: 1 is the last. */
    public static Object getAt(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }

    /** The text from start without its last count characters. */
    public static String dropLast(int count, int start, String text) {
        return text.substring(start, text.length() - count);
    }

    public static String substringWithoutLast(int count, int start, String text) {
        return dropLast(count, start, text);
    }

    public static String padLeft(int count, int start, String text) {
        return dropLast(count, start, text);
    }

    /** (value - offset) * factor + addend. */
    public static double multiplyAdd(double value, double offset, double factor, double addend) {
        return (value - offset) * factor + addend;
    }
}

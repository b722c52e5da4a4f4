/*
 * The small string and hash helpers that the data classes' toString and hashCode, the widgets and
 * the settings screens call. Texts are joined in the order that each name gives: most take the
 * parts in argument order; the "value, suffix" forms put the value first, the "value, prefix"
 * forms (withPrefix, prefixWithLong, padLeft) put the prefix first, and the builders that a
 * toString starts with an id put the opening text first, then the id. The hash steps are those of
 * a data class's hashCode: the running hash plus the value's hash (0 for null), times the
 * multiplier.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;
import android.widget.TextView;
import app.digits.ViewInflater;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int combine(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int hashStep(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return combineHash(hash, multiplier, value);
    }

    /** Joins the parts in argument order. */
    public static String concat(Object... parts) {
        return appendAll(new StringBuilder(), parts).toString();
    }

    /** Appends the parts to the builder and returns all its text. */
    public static String concat(StringBuilder builder, Object... parts) {
        return appendAll(builder, parts).toString();
    }

    private static StringBuilder appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    public static String concat3(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String concat4(Object first, Object second, Object third, Object fourth) {
        return concat(first, second, third, fourth);
    }

    public static String concatFour(Object first, Object second, Object third, Object fourth) {
        return concat(first, second, third, fourth);
    }

    public static String concatFive(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String concatFields(Object first, Object second, Object third, Object fourth, Object fifth) {
        return concat(first, second, third, fourth, fifth);
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String joinPathString(Object dir, Object separator, Object name, Object extension) {
        return concat(dir, separator, name, extension);
    }

    public static String buildMismatchMessage(Object title, Object expected, Object separator, Object found) {
        return concat(title, expected, separator, found);
    }

    public static String concatStrings(Object first, Object second) {
        return concat(first, second);
    }

    public static String concatInt(Object prefix, int value) {
        return concat(prefix, value);
    }

    public static String concatIndex(Object prefix, int index) {
        return concat(prefix, index);
    }

    public static String indexedKey(Object prefix, int index) {
        return concat(prefix, index);
    }

    public static String buildPrefixedName(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String format(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String formatNumber(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String formatValue(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String toStringWithPrefix(Object prefix, Object value) {
        return concat(prefix, value);
    }

    public static String leftPad(Object padding, Object value) {
        return concat(padding, value);
    }

    public static String padWith(Object padding, Object value) {
        return concat(padding, value);
    }

    public static String padLeft(Object value, Object padding) {
        return concat(padding, value);
    }

    public static String withPrefix(Object value, Object prefix) {
        return concat(prefix, value);
    }

    public static String prefixWithLong(long value, Object prefix) {
        return concat(prefix, value);
    }

    public static String formatCount(Object value, Object suffix) {
        return concat(value, suffix);
    }

    public static String formatHour(Object value, Object suffix) {
        return concat(value, suffix);
    }

    public static String formatPercent(Object value, Object suffix) {
        return concat(value, suffix);
    }

    public static String formatWithSuffix(Object value, Object suffix) {
        return concat(value, suffix);
    }

    public static String formatWithUnit(Object value, Object unit) {
        return concat(value, unit);
    }

    public static String intConcat(Object value, Object suffix) {
        return concat(value, suffix);
    }

    public static String intToString(Object value, Object suffix) {
        return concat(value, suffix);
    }

    /** Example: (1, 2, "from ", " to ") gives "from 1 to 2". */
    public static String joinInts(int first, int second, Object prefix, Object separator) {
        return concat(prefix, first, separator, second);
    }

    public static StringBuilder newBuilder(Object text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilder(Object text, Object suffix) {
        return newBuilder(text).append(suffix);
    }

    public static StringBuilder builderOf(Object text, Object suffix) {
        return newBuilder(text, suffix);
    }

    public static StringBuilder joinWith(Object text, Object separator) {
        return newBuilder(text, separator);
    }

    public static StringBuilder buildFive(Object first, Object second, Object third, Object fourth, Object fifth) {
        return appendAll(new StringBuilder(), first, second, third, fourth, fifth);
    }

    /** Starts a toString: (7, "A(id=", ", name=", "x", ", b=") gives "A(id=7, name=x, b=". */
    public static StringBuilder startBuilder(Object id, Object opening, Object second, Object value, Object third) {
        return appendAll(new StringBuilder(), opening, id, second, value, third);
    }

    public static StringBuilder concatWithInt(Object id, Object opening, Object second, Object value, Object third) {
        return startBuilder(id, opening, second, value, third);
    }

    public static StringBuilder buildFieldString(Object id, Object opening, Object second, Object value, Object third) {
        return startBuilder(id, opening, second, value, third);
    }

    public static StringBuilder buildPrefix(Object id, Object opening, Object second, Object value, Object third) {
        return startBuilder(id, opening, second, value, third);
    }

    public static StringBuilder joinFields(Object id, Object opening, Object second, Object value, Object third) {
        return startBuilder(id, opening, second, value, third);
    }

    public static String joinPath(StringBuilder builder, Object separator, Object name, Object extension) {
        return concat(builder, separator, name, extension);
    }

    public static void appendFour(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        appendAll(builder, first, second, third, fourth);
    }

    public static void appendLong(StringBuilder builder, Object before, long value, Object after) {
        appendAll(builder, before, value, after);
    }

    public static String appendAndBuild(Object value, Object suffix, StringBuilder builder) {
        return concat(builder, value, suffix);
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second, Object third) {
        return concat(builder, first, second, third);
    }

    public static String appendThreeAndBuild(StringBuilder builder, Object first, Object second, Object third) {
        return concat(builder, first, second, third);
    }

    public static String finishString(StringBuilder builder, Object first, Object second, Object third) {
        return concat(builder, first, second, third);
    }

    public static String appendTo(Object first, Object second, StringBuilder builder) {
        return concat(builder, first, second);
    }

    public static String appendTwoToString(Object first, Object second, StringBuilder builder) {
        return concat(builder, first, second);
    }

    /** Shows the builder's text with the value and suffix appended. */
    public static void appendAndSetText(StringBuilder builder, Object value, Object suffix, TextView view) {
        view.setText(concat(builder, value, suffix));
    }

    public static void appendToView(StringBuilder builder, Object value, Object suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void setNumberText(StringBuilder builder, Object value, Object suffix, TextView view) {
        appendAndSetText(builder, value, suffix, view);
    }

    public static void appendResource(Context context, int stringId, StringBuilder builder, Object separator) {
        appendAll(builder, context.getString(stringId), separator);
    }

    /** Sets the view's click to the pending intent and returns a new intent for the given class. */
    public static Intent setClickIntent(RemoteViews views, int viewId, PendingIntent pendingIntent,
            Context context, Class<?> target) {
        views.setOnClickPendingIntent(viewId, pendingIntent);
        return new Intent(context, target);
    }

    public static Intent bindClickAndCreateIntent(RemoteViews views, int viewId, PendingIntent pendingIntent,
            Context context, Class<?> target) {
        return setClickIntent(views, viewId, pendingIntent, context, target);
    }

    public static void putInt(SharedPreferences preferences, String key, int value) {
        ViewInflater.putInt(preferences, key, value);
    }

    public static String replace(boolean ignoreCase, String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static int countChars(TextView view) {
        return view.getText().length();
    }
}

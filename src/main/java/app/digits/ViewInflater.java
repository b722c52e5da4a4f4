/*
 * Small static view and preference helpers: inflating an item layout, writing one preference
 * value, building a label from a string resource, and reading the digit that a character stands for.
 */
package app.digits;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

public final class ViewInflater {
    private ViewInflater() {
    }

    /** Inflates the layout with the inflater of the parent's context. */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static View inflateItemView(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflate(parent, layoutId, root, attachToRoot);
    }

    public static void putString(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public static void saveString(SharedPreferences prefs, String key, String value) {
        putString(prefs, key, value);
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public static void saveBoolean(SharedPreferences prefs, String key, boolean value) {
        putBoolean(prefs, key, value);
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public static void saveInt(SharedPreferences prefs, String key, int value) {
        putInt(prefs, key, value);
    }

    /** Appends the string resource and then the separator, so the caller can append the value. */
    public static StringBuilder appendStringRes(Context context, int resId, StringBuilder builder, String separator) {
        builder.append(context.getString(resId));
        builder.append(separator);
        return builder;
    }

    /** Appends the value and the suffix to the builder and shows the whole builder in the view. */
    public static void setFormattedText(StringBuilder builder, Object value, String suffix, TextView view) {
        builder.append(value);
        builder.append(suffix);
        view.setText(builder.toString());
    }

    public static int textLength(EditText editText) {
        return editText.getText().toString().length();
    }

    /** The digit that the character stands for, read after the prefix: ("", '7') gives 7. */
    public static int parseDigit(String prefix, char character) {
        return Integer.parseInt(prefix + character);
    }

    public static int getDigitIndex(String prefix, char character) {
        return parseDigit(prefix, character);
    }
}

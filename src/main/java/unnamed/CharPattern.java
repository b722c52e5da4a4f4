/*
 * Parses a one-character string into a CharStatus wrapper.
 */
package unnamed;

import android.text.TextUtils;

public final class CharPattern {

    public static CharPattern fromString(String str) {
        CharStatus value;
        // TextUtils.isEmpty also treats null as empty, so null, "" and any longer string like "ab"
        // give UNINITIALIZED; only a single character is parsed.
        if (TextUtils.isEmpty(str) || str.length() > 1) {
            value = CharStatus.UNINITIALIZED;
        } else {
            value = CharStatusParser.fromChar(str.charAt(0));
        }
        return new CharPattern(value);
    }

    public final CharStatus value;

    public CharPattern(CharStatus value) {
        this.value = value;
    }
}

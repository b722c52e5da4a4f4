/*
 * Takes a set of names and replaces the stored set with the accepted ones, after passing an l6b
 * built on this object to the AppMeasurementSdk at construction. A name is accepted only if it is
 * non-null, non-empty, starts with a letter and holds only letters, digits and underscores;
 * accepted names are rewritten through wx7.B when it returns non-null.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

public final class UserPropertyFilter implements xpa {

    /**
     * Checked before each name, so once 50 distinct names are collected the loop stops; names that
     * map to the same value count once, so more than 50 inputs can be accepted.
     */
    private static final int MAX_PROPERTY_QUOTA = 50;

    public final jj listener;
    public final HashSet validProperties;

    public UserPropertyFilter(AppMeasurementSdk sdk, jj listener) {
        this.listener = listener;
        l6b analyticsCallback = new l6b(this);
        sdk.a(analyticsCallback);
        validProperties = new HashSet();
    }

    // Keeps at most 50 well-formed names, each mapped through wx7.B when it yields a value
    @Override
    public final void a(Set names) {
        // Cleared first, so names from an earlier call never survive into the new set.
        validProperties.clear();
        var limitedNames = new HashSet();

        // Which names survive the cap depends on the input set's iteration order.
        for (String string : (Set<String>) names) {
            if (limitedNames.size() >= MAX_PROPERTY_QUOTA) {
                break;
            }

            za4 loggerType = w3b.a;
            // The second check is stricter than the first, so a leading '_' passes one and fails
            // the other; e.g. "_id" is dropped while "id_2" is kept.
            if (string != null && string.length() != 0
                    && isLetterOrUnderscore(string)
                    && isValidProperty(string)) {

                // The rewritten name is added without being validated again.
                String updatedName = wx7.B(string, xq1.g, xq1.l);
                if (updatedName != null){
                    string = updatedName;
                }
                limitedNames.add(string);
            }
        }

        validProperties.addAll(limitedNames);
    }

    // First code point a letter or '_', the rest letters, digits or '_'
    private static boolean isLetterOrUnderscore(String string) {
        int first = string.codePointAt(0);
        if (!Character.isLetter(first) && first != '_') {
            return false;
        }
        int length = string.length();
        int codePoint;
        // Steps by code point so a supplementary character is treated as one unit.
        for (int index = Character.charCount(first); index < length; index += Character.charCount(codePoint)) {
            codePoint = string.codePointAt(index);
            if (codePoint != '_' && !Character.isLetterOrDigit(codePoint)) {
                return false;
            }
        }
        return true;
    }

    // Non-empty, first code point a letter, the rest letters, digits or '_'
    private static boolean isValidProperty(String string) {
        if (string.length() == 0) {
            return false;
        }
        int first = string.codePointAt(0);
        if (!Character.isLetter(first)) {
            return false;
        }
        int length = string.length();
        int codePoint;
        for (int index = Character.charCount(first); index < length; index += Character.charCount(codePoint)) {
            codePoint = string.codePointAt(index);
            if (codePoint != '_' && !Character.isLetterOrDigit(codePoint)) {
                return false;
            }
        }
        return true;
    }
}

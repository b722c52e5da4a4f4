/*
 * Checks whether the first character of the string read from source matches prefix, and a null or
 * empty prefix always counts as a match. Any exception, including an empty string or a source that
 * is not an h4, returns false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.NoSuchElementException;

public final class FirstCharMatchPredicate implements MatchCondition {

    public final e4 source;
    public final String prefix;
        
    public FirstCharMatchPredicate(e4 source, String prefix) {
        super();
        this.source = source;
        this.prefix = prefix;
    }

    @Override
    public final boolean matches() {
        String str = prefix;
        if (str != null && str.length() != 0) {
            try {
                String data = ((h4) source).a().d();
                if (data.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                // The first character is turned into a one-character String before it is passed to
                // zi4.a with prefix.
                return Intrinsics.areEqual(String.valueOf(data.charAt(0)), str);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Appends a value to a StringBuilder. A non-null mapper always decides the text; otherwise a
 * Character is appended as a char, other non-text objects through toString, and text or null
 * directly.
 */
package unnamed;

import java.io.IOException;

public class ValueAppender {
    public static void appendValue(StringBuilder sb, Object value, Mapper mapper) throws IOException {
        if (mapper != null) {
            sb.append((CharSequence) mapper.invoke(value));
        } else if (value != null && !(value instanceof CharSequence)) {
            if (value instanceof Character) {
                sb.append(((Character) value).charValue());
            } else {
                sb.append(value.toString());
            }
        } else {
            sb.append((CharSequence) value);
        }
    }
}

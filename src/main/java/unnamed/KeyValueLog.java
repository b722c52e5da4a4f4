/*
 * Collects entries as key=value strings in insertion order, and toString prints them as the list's
 * bracketed, comma-separated text.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyValueLog {
    public final ArrayList entries = new ArrayList();

    public final void addEntry(Object v, String key) {
        String entry = key + "=" + v;
        entries.add(entry);
    }

    @Override
    public final String toString() {
        return entries.toString();
    }
}

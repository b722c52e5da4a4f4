/*
 * Describes library versions as text. The set given at construction is flattened once into a
 * string, and describe appends whatever entries the holder's shared set contains at the time of
 * the call.
 */
package app.handler2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
    public final Dispatcher holder;
    public final String versions;

    public LibraryVersionSet(Set<LibraryVersion> set, Dispatcher holder) {
        this.versions = joinVersions(set);
        this.holder = holder;
    }

    /**
     * Writes name/version for each entry, separated by single spaces with none trailing; {a 1, b
     * 2} gives "a/1 b/2" in iteration order, and an empty set gives "".
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion version = it.next();
            sb.append(version.libraryName);
            sb.append('/');
            sb.append(version.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String describe() {
        Set<LibraryVersion> versionSet;

        Dispatcher holder = this.holder;
        // Locks on the holder's payload set, the same object other code can modify, while it is
        // being wrapped.
        synchronized ((HashSet) holder.payload) {
            HashSet<LibraryVersion> mutableSet = (HashSet) holder.payload;
            versionSet = Collections.unmodifiableSet(mutableSet);
        }

        // With no extra entries the string built at construction is returned alone, without a
        // trailing space.
        if (versionSet.isEmpty()) {
            return this.versions;
        }

        String joinedVersions = joinVersions(holder.getUnmodifiableSet());
        return this.versions + " " + joinedVersions;
    }
}

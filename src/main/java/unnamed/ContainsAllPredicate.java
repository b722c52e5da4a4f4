/*
 * Condition object that pairs two string lists; matches checks one list against the other and
 * keeps no other state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContainsAllPredicate implements Condition {
    public final ArrayList allowed;
    public final ArrayList required;

    public ContainsAllPredicate(ArrayList<String> allowed, ArrayList<String> required) {
        this.allowed = allowed;
        this.required = required;
    }

    // every required entry must be found in allowed, ignoring case
    @Override
    public final boolean matches() {
        ArrayList required = this.required;
        // A null or empty required list matches without reading allowed at all.
        if (required == null || required.isEmpty()) {
            return true;
        }
        Iterator iterator = required.iterator();
        // Each required entry scans allowed until a match continues the outer loop; the first
        // entry without a match returns false. Example: required [A, b] against allowed [a, B]
        // matches, but [a, c] does not.
        outer:
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            Iterator iterator1 = allowed.iterator();
            while (iterator1.hasNext()) {
                String s1 = (String) iterator1.next();
                if (StringUtils2.sameText(s1, s, true)) {
                    continue outer;
                }
            }
            return false;
        }
        return true;
    }
}

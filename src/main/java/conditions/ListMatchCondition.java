/*
 * Evaluates a list-based rule chosen by kind, where a null or empty list always matches. Kind 0
 * matches when the Integer list contains 3. Any other kind matches when StringUtils2.isValidValue
 * accepts some listed string against the device's Build.BRAND.
 */
package conditions;

import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;

import condition.Condition;
import unnamed.StringUtils2;

public final class ListMatchCondition implements Condition {
    public final int kind;
    public final ArrayList values;

    public ListMatchCondition(ArrayList values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final boolean matches() {
        ArrayList list = this.values;
        switch (this.kind) {
            case 0:
                boolean matched = true;
                if (list == null || list.isEmpty()) {
                    return matched;
                }
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Elements are cast to Integer here, so the list must hold Integers for kind
                    // 0. Null elements are skipped.
                    Integer number = (Integer) iterator.next();
                    if (number != null && number.intValue() == 3) {
                        return true;
                    }
                }
                return false;
            default:
                boolean brandMatched = true;
                if (list == null || list.size() == 0) {
                    return brandMatched;
                }
                String brand = Build.BRAND;
                Iterator brandIterator = list.iterator();
                while (brandIterator.hasNext()) {
                    // For other kinds the elements must be Strings. Each is passed first, with
                    // Build.BRAND second and true third.
                    String candidate = (String) brandIterator.next();
                    if (StringUtils2.isValidValue(candidate, brand, true)) {
                        return brandMatched;
                    }
                }
                return false;
        }
    }
}

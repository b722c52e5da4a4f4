/*
 * Evaluates one filter rule, chosen by kind, against a fixed target number. Kind 0 checks whether
 * a boolean array has any true entry. Every other kind checks the target against a VersionModel,
 * either as a list of allowed values or as an inclusive range.
 */
package conditions;

import com.prilavel.firbase.fcm.data.datasources.model.RangeModel;
import com.prilavel.firbase.fcm.data.datasources.model.VersionModel;

import java.util.ArrayList;
import java.util.Iterator;

import condition.Condition;

public final class FilterCondition implements Condition {
    public final int kind;
    public final Object value;
    public final int target;

    public FilterCondition(Object value, int target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final boolean matches() {
        int anySet = 1;
        Object value = this.value;
        int expected = this.target;
        switch (this.kind) {
            case 0:
                // A target of -1 matches without reading the flags, so value may then be anything.
                if (expected == -1) {
                    return true;
                }
                boolean[] flags = (boolean[]) value;
                int length = flags.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        anySet = 0;
                        break;
                    } else if (!flags[index]) {
                        index++;
                    } else {
                        break;
                    }
                }
                // anySet is 1 if some flag is true and 0 if none is, which includes an empty
                // array. For example, flags {false, true} match target 1 but not target 0.
                if (expected == anySet) {
                    return true;
                }
                return false;
            default:
                boolean matched = true;
                VersionModel versionModel = (VersionModel) value;
                if (versionModel == null) {
                    return matched;
                }
                ArrayList<Integer> versionArray = versionModel.getVersionArray();
                // A non-empty version list takes precedence: the range is not consulted, and a
                // target missing from the list fails. Null elements are skipped.
                if (versionArray != null && versionArray.size() > 0) {
                    Iterator<Integer> iterator = versionArray.iterator();
                    while (iterator.hasNext()) {
                        Integer next = iterator.next();
                        if (next != null && next.intValue() == expected) {
                            return true;
                        }
                    }
                } else {
                    RangeModel rangeValue = versionModel.rangeValue;
                    // A missing range matches. Otherwise both bounds are inclusive, so a range of
                    // 10 to 20 accepts targets 10 and 20 but not 21.
                    if (rangeValue == null || (expected >= rangeValue.minRangeValue && expected <= rangeValue.maxRangeValue)) {
                        return true;
                    }
                }
                return false;
        }
    }
}

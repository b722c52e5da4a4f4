/*
 * Comparator whose rule is chosen by kind. Kinds 0–2 call a ScoreFunction and use the int value of
 * its result. Kind 3 orders MaterialButtons within a com.google.android.material.button.a group.
 * Any other kind compares the values an IntMapper gives, largest first.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import java.util.Comparator;
import java.util.regex.Pattern;

public final class SortingComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public SortingComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object first, Object second) {
        int kind = this.kind;
        Object delegate = this.delegate;
        switch (kind) {
            case 0:
                return ((Number) ((ScoreFunction) delegate).apply(first, second)).intValue();
            case 1:
                return ((Number) ((ScoreFunction) delegate).apply(first, second)).intValue();
            case 2:
                int defaultIndex = AdBannerSelector.DEFAULT_INDEX;
                return ((Number) ((ScoreFunction) delegate).apply(first, second)).intValue();
            case 3:
                // delegate must be the group that holds the buttons; indexOfChild gives -1 for a
                // button outside it, which places that button first.
                ViewGroup group = (com.google.android.material.button.a) delegate;
                MaterialButton materialButton = (MaterialButton) first;
                MaterialButton materialButton2 = (MaterialButton) second;
                Object sharedObject = com.google.android.material.button.a.O;
                // order by the P flag, then by pressed state, then by position in the group
                int result = Boolean.valueOf(materialButton.P).compareTo(Boolean.valueOf(materialButton2.P));
                // Boolean comparison puts false before true, so buttons with P unset, and then
                // buttons that are not pressed, come first.
                if (result == 0) {
                    result = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (result == 0) {
                        result = Integer.compare(group.indexOfChild(materialButton), group.indexOfChild(materialButton2));
                    }
                }
                return result;
            default:
                IntMapper intMapper = (IntMapper) delegate;
                Pattern pattern = PatternConstants.PATTERN;
                // Subtracts first's value from second's, reversing the order. For values 3 and 7
                // the result is 7 - 3 = 4, which is positive, so 3 sorts after 7.
                return intMapper.mapToInt(second) - intMapper.mapToInt(first);
        }
    }
}

/*
 * Boolean-valued view tag property that reads and writes through ViewAccessibility.Api and
 * compares values with null treated as false.
 */
package unnamed;

import android.view.View;

public class BooleanTagProperty extends ViewAccessibility.TagPropertyBase {
    public BooleanTagProperty(int tagId, Class valueType, int sdkLevel) {
        super(tagId, valueType, sdkLevel);
    }

    @Override
    public final boolean valuesDiffer(Object obj, Object obj2) {
        boolean second = false;
        // Null and FALSE both count as false, so a change from null to FALSE is not a difference,
        // while TRUE against null is.
        boolean first = (obj == null || !((Boolean) obj).booleanValue()) ? false : true;
        if (obj2 != null && ((Boolean) obj2).booleanValue()) {
            second = true;
        }
        return true ^ (first == second);
    }

    @Override
    public final Object getValue(View view) {
        return ViewAccessibility.Api.getTag(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        ViewAccessibility.Api.setTag(view, (Boolean) obj);
    }
}

/*
 * Exposes a boolean flag on a View as a tagged property: reads and writes go through the platform
 * API helper, and old and new values are compared as plain booleans.
 */
package unnamed;

import android.view.View;

public class BooleanViewProperty extends ViewCompatRegistry.TaggedProperty {
    public BooleanViewProperty(int tagKey, Class valueType, int minApiLevel) {
        super(tagKey, valueType, minApiLevel);
    }

    @Override
    public final Object getValue(View view) {
        return ViewCompatRegistry.PlatformApi.getFlag(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        // The value must be a Boolean or null; any other type throws ClassCastException at the
        // cast.
        ViewCompatRegistry.PlatformApi.setFlag(view, (Boolean) obj);
    }

    // A null value counts as false.
    @Override
    public final boolean valuesDiffer(Object obj, Object obj2) {
        boolean firstValue;
        boolean secondValue;
        Boolean first = (Boolean) obj;
        Boolean second = (Boolean) obj2;
        if (first == null) {
            firstValue = false;
        } else {
            firstValue = first.booleanValue();
        }
        if (second == null) {
            secondValue = false;
        } else {
            secondValue = second.booleanValue();
        }
        // Returns true only when the mapped values differ, for example null against true, but not
        // null against false.
        return firstValue != secondValue;
    }
}

/*
 * Fills a view's accessibility node info through the default delegate, then marks the node as not
 * clickable; the constructor argument is not stored.
 */
package unnamed;

import android.view.View;

public class DatePickerAccessibilityDelegate extends AccessibilityDelegateBase {
    public DatePickerAccessibilityDelegate(com.google.android.material.datepicker.c owner) {
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
        defaultDelegate.onInitializeAccessibilityNodeInfo(view, info.nodeInfo);
        info.setClickable(false);
    }
}

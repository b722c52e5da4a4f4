/*
 * Accessibility delegate for a bottom sheet dialog that offers the dismiss action only while the
 * dialog's E flag is set, and carries out that action by cancelling the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetAccessibilityDelegate extends AccessibilityDelegateBase {
    public final BottomSheetDialog bottomSheet;

    public BottomSheetAccessibilityDelegate(BottomSheetDialog bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo info = accessibilityNodeInfoCompat.info;
        // The default node setup runs first, so the dismiss action and flag are layered on top of
        // it.
        originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        if (this.bottomSheet.E) {
            // 1048576 is the dismiss action
            accessibilityNodeInfoCompat.addAction(1048576);
            info.setDismissable(true);
            return;
        }
        info.setDismissable(false);
    }

    @Override
    public final boolean performAction(View view, int i, Bundle bundle) {
        // Any other action, or dismiss while E is false, goes to the base handling.
        if (i == 1048576 && this.bottomSheet.E) {
            this.bottomSheet.cancel();
            return true;
        }
        return super.performAction(view, i, bundle);
    }
}

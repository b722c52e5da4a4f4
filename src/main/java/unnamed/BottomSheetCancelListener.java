/*
 * Click handler that cancels the bottom sheet only while E is set, the dialog is showing, and F
 * allows cancelling.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BottomSheetCancelListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;

    public BottomSheetCancelListener(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = this.dialog;
        if (dialog.E && dialog.isShowing()) {
            // Read the theme's close-on-touch-outside flag once and cache it
            if (!dialog.G) {
                TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                // When the theme does not define the attribute, this defaults to true, so
                // cancelling is allowed.
                dialog.F = obtainStyledAttributes.getBoolean(0, true);
                // Recycling returns the TypedArray once the single value has been read.
                obtainStyledAttributes.recycle();
                dialog.G = true;
            }
            if (dialog.F) {
                dialog.cancel();
            }
        }
    }
}

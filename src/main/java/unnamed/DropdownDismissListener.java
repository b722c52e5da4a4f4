/*
 * When the dropdown closes, marks the owner's popup as dirty, records the uptime of the dismissal
 * and unchecks the end icon.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuEndIconDelegate owner;

    public DropdownDismissListener(DropdownMenuEndIconDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        owner.dropdownPopupDirty = true;
        owner.dropdownPopupDirtyTime = SystemClock.uptimeMillis();
        owner.setEndIconChecked(false);
    }
}

/*
 * Spinner listener for the logs screen that reapplies the fragment's filters whenever an item is
 * selected. Clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final LogsFragment settingsFragment;

    public SpinnerItemSelectedListener(LogsFragment logsFragment) {
        this.settingsFragment = logsFragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The chosen position and id are not passed on.
        LogsFragment.applyFilters(this.settingsFragment);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) { }
}

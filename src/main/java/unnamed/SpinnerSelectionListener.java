/*
 * Listens for spinner selections and, whenever a real item is chosen, turns the host popup's
 * list-selection highlight back on.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final SpinnerHost host;

    public SpinnerSelectionListener(SpinnerHost host) {
        this.host = host;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // -1 is AdapterView's invalid-position value. In that case, or when the host has no popup,
        // nothing changes.
        if (position != -1) {
            ListPopup listPopup = this.host.popup;
            if (listPopup != null)
                listPopup.setListSelectionHidden(false);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}

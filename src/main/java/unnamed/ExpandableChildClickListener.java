/*
 * Turns a tap on a child row of the picker's expandable list into location ids on the owning
 * CityPicker. The group index, together with whichever of countryNames or cityNames is non-empty,
 * chooses one of two paths. A country row sets countryId and moves the country spinner. A city row
 * parses an "@"-separated entry into ids and then calls restoreSpinnerSelections.
 */
package unnamed;

import android.view.View;
import android.widget.ExpandableListView;

public class ExpandableChildClickListener implements ExpandableListView.OnChildClickListener {
    public final CityPicker owner;

    public ExpandableChildClickListener(CityPicker cityPicker) {
        this.owner = cityPicker;
    }

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long j) {
        CityPicker cityPicker = this.owner;
        // 10 selects the country path and 11 the city path. Group 0 falls back to cities only when
        // countryNames is empty and cityNames is not.
        int i3;
        if (i == 1 && cityPicker.cityNames != null && cityPicker.cityNames.length > 0) {
            i3 = 11;
        } else if (i == 0) {
            if (cityPicker.countryNames != null && cityPicker.countryNames.length > 0) {
                i3 = 10;
            } else if (cityPicker.cityNames != null && cityPicker.cityNames.length > 0) {
                i3 = 11;
            } else {
                i3 = 10;
            }
        } else {
            i3 = 10;
        }
        if (i3 == 10) {
            cityPicker.countryId = Integer.parseInt(cityPicker.countryNames[i2]);
            // Linear search for the parsed id in countryIds. When the id is absent the index runs
            // past the end and is reset to 0, so the first spinner entry is selected.
            int index = 0;
            while (index < cityPicker.countryIds.length) {
                if (cityPicker.countryIds[index] == cityPicker.countryId) {
                    break;
                }
                index++;
            }
            if (index >= cityPicker.countryIds.length) {
                index = 0;
            }
            cityPicker.countrySpinner.setSelection(index);
        } else if (i3 == 11) {
            // Entries with three or more parts are read as ostanId@…@cityId with countryId forced
            // to 14, e.g. "3@x@42" gives ostanId 3 and cityId 42; two-part entries are read as
            // countryId@cityId.
            String[] split = cityPicker.cityNames[i2].split("@");
            if (split.length > 2) {
                cityPicker.countryId = 14;
                cityPicker.ostanId = Integer.parseInt(split[0]);
                cityPicker.cityId = Integer.parseInt(split[2]);
            } else {
                cityPicker.countryId = Integer.parseInt(split[0]);
                cityPicker.cityId = Integer.parseInt(split[1]);
            }
            cityPicker.restoreSpinnerSelections();
        }
        // Returning false leaves the click unconsumed by this listener.
        return false;
    }
}

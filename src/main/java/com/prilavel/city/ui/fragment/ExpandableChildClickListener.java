/*
 * Applies a tapped child row of the fragment's expandable list to its location indexes, with
 * getLevel of the row's group choosing between a country pick (level 10) and a city search result
 * (level 11). At any other level the fragment is left unchanged.
 */
package com.prilavel.city.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

public final class ExpandableChildClickListener implements ExpandableListView.OnChildClickListener {

    public final ShowCitysDefaultFragment fragment;

    public ExpandableChildClickListener(ShowCitysDefaultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        switch (fragment.getLevel(groupPosition)) {
            case 10:
                // Entries of indexKeshvar must parse as ints, or this throws
                // NumberFormatException.
                fragment.keshvarIndex = Integer.parseInt(fragment.indexKeshvar[childPosition]);
                int spinnerSelection = 0;

                // Falls back to spinner position 0 when no stateId entry equals the new value.
                for (int i = 0; i < fragment.stateId.length; ++i) {
                    if (fragment.stateId[i] == fragment.keshvarIndex) {
                        spinnerSelection = i;
                        break;
                    }
                }

                fragment.stateSpinner.setSelection(spinnerSelection);
                break;
            case 11:
                // Entries hold int fields joined by "@" and need at least two of them. With three,
                // such as "5@3@12", ostanIndex becomes 5 and shahrIndex becomes 12, the middle
                // field is ignored and keshvarIndex is forced to 14. With two, such as "9@40",
                // keshvarIndex is 9, shahrIndex is 40 and ostanIndex keeps its old value.
                String[] result = fragment.indexKeshvarOstanShahr[childPosition].split("@");
                if (result.length > 2) {
                    fragment.keshvarIndex = 14;
                    fragment.ostanIndex = Integer.parseInt(result[0]);
                    fragment.shahrIndex = Integer.parseInt(result[2]);
                } else {
                    fragment.keshvarIndex = Integer.parseInt(result[0]);
                    fragment.shahrIndex = Integer.parseInt(result[1]);
                }

                // Only the city-result branch reaches this call, after its indexes are written; a
                // country pick stops at the spinner update.
                fragment.setIndexOfCitySearch();
        }

        // Returning false tells ExpandableListView that the click was not consumed, so the view's
        // default child-click handling still runs.
        return false;
    }


}

/*
 * Spinner selection listener that branches on a position fixed when the listener is built.
 */
package com.prilavel.city.ui.activity;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final int position;

    public SpinnerItemListener(int position) {
        this.position = position;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // The switch reads the stored position, not the index i that the spinner passes in, so
        // every selection takes the same branch.
        switch (position) {
            case 0:
                return;
            default:
        }
        //spState
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (position) {
            case 0:
                return;
            default:
        }
        //spState
    }
}

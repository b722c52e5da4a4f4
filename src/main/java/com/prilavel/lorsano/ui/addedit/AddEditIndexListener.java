package com.prilavel.lorsano.ui.addedit;

import androidx.fragment.app.Fragment;

import com.prilavel.lorsano.ui.addedit.destinationbottomsheet.DestinationBottomSheetFragment;

import java.io.Serializable;

import listener.SelectionListener;

/**
 * The action decides how fragment is cast. Action 0 needs an AddEditLorsaNoFragment and any other
 * code a DestinationBottomSheetFragment. A mismatched pair throws ClassCastException.
 */
public final class AddEditIndexListener implements SelectionListener, Serializable {
    public final int action;
    public final Fragment fragment;

    public AddEditIndexListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // listener.SelectionListener
    public final void onSelect(int i) {
        switch (this.action) {
            case 0:
                AddEditLorsaNoFragment.updateDestinationFromSheet((AddEditLorsaNoFragment) this.fragment, i);
                return;
            default:
                DestinationBottomSheetFragment.selectDestination((DestinationBottomSheetFragment) this.fragment, i);
                return;
        }
    }
}

/*
 * Forwards LiveData changes from the view model to static fragment handlers. The action code
 * chosen at construction picks both the handler and the cast applied to the new value.
 */
package com.prilavel.lorsano.ui.addedit;

import androidx.lifecycle.Observer;

import app.model.ContentBundle;
import app.model.LorsaNoFormModel;
import app.model.OptionSettings;

public final class AddEditObserver implements Observer {
    public final int action;
    public final AddEditLorsaNoFragment fragment;

    public AddEditObserver(AddEditLorsaNoFragment addEditLorsaNoFragment, int i) {
        this.action = i;
        this.fragment = addEditLorsaNoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each code expects a matching value type: 3 takes OptionSettings, 6 an Integer, 7 a
        // LorsaNoFormModel and any code past 7 a ContentBundle, while the rest take Boolean.
        // Observing a LiveData under the wrong code throws ClassCastException.
        switch (this.action) {
            case 0:
                AddEditLorsaNoFragment.showPermissionDialogFor(this.fragment, (Boolean) obj);
                return;
            case 1:
                AddEditLorsaNoFragment.showLocationErrorDialog(this.fragment, (Boolean) obj);
                return;
            case 2:
                AddEditLorsaNoFragment.backToStepCounter(this.fragment, (Boolean) obj);
                return;
            case 3:
                AddEditLorsaNoFragment.handleValidationErrors(this.fragment, (OptionSettings) obj);
                return;
            case 4:
                AddEditLorsaNoFragment.showGpsDialogFor(this.fragment, (Boolean) obj);
                return;
            case 5:
                AddEditLorsaNoFragment.openStepCounter(this.fragment, (Boolean) obj);
                return;
            case 6:
                AddEditLorsaNoFragment.openDestinationSheet(this.fragment, (Integer) obj);
                return;
            case 7:
                AddEditLorsaNoFragment.bindLorsaNoInfo(this.fragment, (LorsaNoFormModel) obj);
                return;
            default:
                AddEditLorsaNoFragment.handleDestinationInfo(this.fragment, (ContentBundle) obj);
                return;
        }
    }
}

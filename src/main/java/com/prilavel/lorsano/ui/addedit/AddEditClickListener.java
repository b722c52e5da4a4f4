/*
 * Dispatches clicks to one of eight fragment handlers, chosen by the action code fixed at
 * construction. One class therefore serves every clear, back, save and destination button on the
 * form.
 */
package com.prilavel.lorsano.ui.addedit;

import android.view.View;

public final class AddEditClickListener implements View.OnClickListener {
    public final int action;
    public final AddEditLorsaNoFragment fragment;

    public AddEditClickListener(AddEditLorsaNoFragment addEditLorsaNoFragment, int i) {
        this.action = i;
        this.fragment = addEditLorsaNoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 6 each map to one handler. Code 7 and any other value, negatives included,
        // fall through to clearing the receiver phone text.
        switch (this.action) {
            case 0:
                AddEditLorsaNoFragment.clearCountText(this.fragment, view);
                return;
            case 1:
                AddEditLorsaNoFragment.clearDonatorText(this.fragment, view);
                return;
            case 2:
                AddEditLorsaNoFragment.onDestinationClicked(this.fragment, view);
                return;
            case 3:
                AddEditLorsaNoFragment.onBackClicked(this.fragment, view);
                return;
            case 4:
                AddEditLorsaNoFragment.onSaveClicked(this.fragment, view);
                return;
            case 5:
                AddEditLorsaNoFragment.clearDonatorPhoneText(this.fragment, view);
                return;
            case 6:
                AddEditLorsaNoFragment.clearReceiverText(this.fragment, view);
                return;
            default:
                AddEditLorsaNoFragment.clearReceiverPhoneText(this.fragment, view);
                return;
        }
    }
}

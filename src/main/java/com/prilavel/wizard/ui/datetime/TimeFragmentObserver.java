/*
 * Routes a LiveData value to one of six static handlers on WizardTimeFragment, picked by the kind
 * fixed at construction, so one observer class serves several streams.
 */
package com.prilavel.wizard.ui.datetime;

import androidx.lifecycle.Observer;

import calendar3.ServerDateTime;

public final class TimeFragmentObserver implements Observer {
    public final int kind;
    public final WizardTimeFragment fragment;

    public TimeFragmentObserver(WizardTimeFragment wizardTimeFragment, int i4) {
        this.kind = i4;
        this.fragment = wizardTimeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each case casts obj to the type its handler takes, so an observer must only be attached
        // to a stream of that type. Kind 1 also unboxes, so a null value there throws.
        switch (this.kind) {
            case 0:
                WizardTimeFragment.toggleProgressDialog(this.fragment, (Boolean) obj);
                return;
            case 1:
                WizardTimeFragment.applyInternetState(this.fragment, ((Boolean) obj).booleanValue());
                return;
            case 2:
                WizardTimeFragment.dispatchServerResponse(this.fragment, (ServerDateTime) obj);
                return;
            case 3:
                WizardTimeFragment.handleServerError(this.fragment, (Boolean) obj);
                return;
            case 4:
                WizardTimeFragment.changePosition(this.fragment, (Integer) obj);
                return;
            // Any kind other than 0 to 4, such as 5 or a negative number, ends up here.
            default:
                WizardTimeFragment.handleGotoSettings(this.fragment, (Boolean) obj);
                return;
        }
    }
}

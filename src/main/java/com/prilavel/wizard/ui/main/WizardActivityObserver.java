/*
 * Routes values from several LiveData streams to static WizardActivity handlers through one
 * Observer class. The integer id given at construction picks the handler. The cast in each case
 * must match the type the observed stream emits, or a ClassCastException is thrown.
 */
package com.prilavel.wizard.ui.main;

import android.util.Pair;

import androidx.lifecycle.Observer;

import calendar3.WizardToolbarState;

public final class WizardActivityObserver implements Observer {
    public final int observerId;
    public final WizardActivity activity;

    public WizardActivityObserver(WizardActivity wizardActivity, int i) {
        this.observerId = i;
        this.activity = wizardActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.observerId) {
            case 0:
                WizardActivity.handleNavigator(this.activity, (Boolean) obj);
                return;
            case 1:
                WizardActivity.onHideProgressBarChanged(this.activity, (Boolean) obj);
                return;
            case 2:
                WizardActivity.onWizardToolbarChanged(this.activity, (WizardToolbarState) obj);
                return;
            case 3:
                WizardActivity.onNextButtonClicked(this.activity, (Integer) obj);
                return;
            case 4:
                WizardActivity.setDefaultButtons(this.activity, (String) obj);
                return;
            case 5:
                WizardActivity.onNextStepAllowChanged(this.activity, (Pair) obj);
                return;
            case 6:
                // The value is unboxed here, so this stream must not deliver null.
                WizardActivity.onScrollToGpsPage(this.activity, ((Boolean) obj).booleanValue());
                return;
            // Every id other than 0 to 6 falls through to here, so any such id goes to the
            // previous-button handler.
            default:
                WizardActivity.onPreviousButtonClicked(this.activity, (Integer) obj);
                return;
        }
    }
}

/*
 * Forwards each ViewPager2 page selection to the activity's ViewModel. First manageOnPageScroll
 * updates position, buttons, toolbar and cards, then setChangePosition publishes the new index.
 */
package com.prilavel.wizard.ui.main;

import androidx.viewpager2.widget.ViewPager2;

public final class WizardPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final WizardActivity activity;

    public WizardPageChangeCallback(WizardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.getViewModel().manageOnPageScroll(position);
        activity.getViewModel().setChangePosition(position);
    }
}

/*
 * Notified when the period button in the list's first row is tapped.
 */
package com.prilavel.payment.internetpacks.ui.packlist.adapter;

public interface PeriodButtonListener {
    void onSelectPeriodButtonClicked();
}

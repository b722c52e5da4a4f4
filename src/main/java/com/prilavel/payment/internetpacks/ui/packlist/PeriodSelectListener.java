/*
 * Receives the period the user picked in the period bottom sheet.
 */
package com.prilavel.payment.internetpacks.ui.packlist;

import text.holder.TextHolder;

public interface PeriodSelectListener
{
    void onPackagePeriodSelected(TextHolder holder);
}

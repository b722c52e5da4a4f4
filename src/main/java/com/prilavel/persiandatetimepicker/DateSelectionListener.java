/*
 * Callback that receives a selected year and month as two integers.
 */
package com.prilavel.persiandatetimepicker;

public interface DateSelectionListener {

    void onDateSelected(int year, int month);

}

/*
 * Callback that AzanSettingsDialog fires after saving the azan flags, so a screen can refresh.
 */
package com.prilavel.calendar.ui.view;

public interface AzanChangeListener {


    void changeAzanForPlay();
}

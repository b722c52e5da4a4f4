/*
 * One class serves eight fragment buttons. Each instance is built with the fragment and a fixed
 * action id. Every click calls the static handler on the fragment class that matches that id,
 * passing both the fragment and the clicked view.
 */
package app.powersaving;

import android.view.View;

import com.prilavel.powersaving.ui.warning.AdhanPowerSavingWarningLogFragment;

/**
 * Click listener that dispatches to one of the fragment's click handlers,
 * chosen by the action id.
 */
public final class PowerSavingWarningClickListener implements View.OnClickListener {

    public final int actionId;
    public final AdhanPowerSavingWarningLogFragment fragment;

    public PowerSavingWarningClickListener(AdhanPowerSavingWarningLogFragment fragment, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        // Ids 0 to 6 each map to one handler; any other value, whether negative or 7 and above,
        // falls to the support-button handler. A new handler therefore needs its own case label,
        // or its listeners will land on the support handler.
        switch (actionId) {
            case 0:
                AdhanPowerSavingWarningLogFragment.handleDisplayOverAppClick(fragment, view);
                break;
            case 1:
                AdhanPowerSavingWarningLogFragment.handleBatteryOptimizationClick(fragment, view);
                break;
            case 2:
                AdhanPowerSavingWarningLogFragment.handleAlarmAndReminderClick(fragment, view);
                break;
            case 3:
                AdhanPowerSavingWarningLogFragment.handleFullScreenPermissionClick(fragment, view);
                break;
            case 4:
                AdhanPowerSavingWarningLogFragment.handleBackgroundAutoStartClick(fragment, view);
                break;
            case 5:
                AdhanPowerSavingWarningLogFragment.handleAzanLogsDetailClick(fragment, view);
                break;
            case 6:
                AdhanPowerSavingWarningLogFragment.handleGetBackToAppClick(fragment, view);
                break;
            default:
                AdhanPowerSavingWarningLogFragment.handleSupportButtonClick(fragment, view);
                break;
        }
    }
}

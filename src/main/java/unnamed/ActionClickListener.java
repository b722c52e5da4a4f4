/*
 * Handles clicks for the rows of PowerSavingWarnLogFragment, and the action code given at
 * construction decides what a click does. Codes 0, 4, 5 and 6, and every code outside 0 to 6, run
 * one check through the fragment's AzanReportViewModel. Only when that check fails do they pass
 * Boolean.TRUE to one of the view model's event fields through its i method. Code 1 navigates,
 * code 2 calls finish on fragment.r1(), and code 3 builds an intent for NewTicketActivity.
 */
package unnamed;

import app.alarm.permission.AlarmPermissionManager;

import com.prilavel.badesaba.R;

import com.prilavel.base.ui.structure.BaseActivity;

import battery.BatteryOptimizationChecker;

import android.app.AlarmManager;
import android.content.Intent;
import android.view.View;

import com.prilavel.powersaving.ui.activity.AdhanPowerSavingWarningLogActivity;
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;

public final class ActionClickListener
        implements View.OnClickListener {
    /**
     * Fixed for each listener, so one instance always runs the same branch, while several
     * instances with different codes can share one fragment.
     */
    public final int action;
    public final PowerSavingWarnLogFragment fragment;

    public ActionClickListener(PowerSavingWarnLogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PowerSavingWarnLogFragment fragment = this.fragment;

        switch (action) {
            case 0: {
                AzanReportViewModel viewModel = fragment.getViewModel();
                AlarmPermissionManager helper = new AlarmPermissionManager(viewModel.application);
                boolean autoStartEnabled = helper.isAutoStartEnabled();
                // A click when auto-start is already enabled does nothing; only a missing setting
                // raises autoStartEvent.
                if (!autoStartEnabled) {
                    viewModel.autoStartEvent.i(Boolean.TRUE);
                }
                break;
            }
            case 1: {
                // Navigation runs only when fragment.r1() is an
                // AdhanPowerSavingWarningLogActivity; with any other type the click is ignored.
                if (fragment.r1() instanceof AdhanPowerSavingWarningLogActivity) {
                    BaseActivity activity = (AdhanPowerSavingWarningLogActivity) fragment.r1();
                    activity.navigate(new CyvaTorDetailFragment(), R.id.container, true, "", false);
                }
                break;
            }
            case 2: {
                fragment.r1().finish();
                fragment.getViewModel();
                // The analytics click is logged only while the fragment's isBound flag is set, and
                // it comes after finish has been called.
                if (fragment.isBound) {
                    AnalyticsLogger.logClickEvent("powerSaving", "ignorePermission", null);
                }
                break;
            }
            case 3: {
                // The intent carries fixed values under keySubjectId and keyMessageType and is
                // handed to fragment.A1.
                Intent intent = new Intent(fragment.r1(), NewTicketActivity.class);
                intent.putExtra("keySubjectId", 10);
                intent.putExtra("keyMessageType", 1);
                fragment.A1(intent);
                break;
            }
            case 4: {
                AzanReportViewModel viewModel = fragment.getViewModel();
                boolean overlayPermission = OverlayPermissionHelper.checkOverlayPermission(viewModel.application);
                // Only a missing overlay permission raises locationEvent.
                if (!overlayPermission) {
                    viewModel.locationEvent.i(Boolean.TRUE);
                }
                break;
            }
            case 5: {
                AzanReportViewModel viewModel = fragment.getViewModel();
                boolean ignoringBatteryOptimizations = BatteryOptimizationChecker.isIgnoringBatteryOptimizations(viewModel.application);
                if (!ignoringBatteryOptimizations) {
                    viewModel.lastSyncEvent.i(Boolean.TRUE);
                }
                break;
            }
            case 6: {
                AzanReportViewModel viewModel = fragment.getViewModel();
                AlarmManager alarmManager = viewModel.alarmManager;
                // canSchedule stays false when the view model has no AlarmManager, so a null
                // manager raises retryEvent just as a refused exact-alarm check does.
                boolean canSchedule = false;
                if (alarmManager != null) {
                    canSchedule = AlarmScheduler2.canScheduleExactAlarms(alarmManager);
                }

                if (!canSchedule) {
                    viewModel.retryEvent.i(Boolean.TRUE);
                }
                break;
            }
            // Any code outside 0 to 6, for example 7 or -1, lands here and runs the
            // permissionChecker check.
            default: {
                AzanReportViewModel viewModel = fragment.getViewModel();
                boolean hasPermission = viewModel.permissionChecker.hasPermission();
                if (!hasPermission) {
                    viewModel.logEvent.i(Boolean.TRUE);
                }
                break;
            }
        }

    }
}

/*
 * Turns values pushed to the power-saving warning screen into view updates, with one class serving
 * fifteen callbacks picked by the kind fixed at construction. Each branch casts the incoming
 * object to the type it expects. It then reads views from the fragment's binding or its dialog
 * host and applies one change: permission button states and texts, the pie chart and its labels, a
 * dialog, permission and notice sheets, the help web view, or the skip button. Every branch
 * returns the same Unit.INSTANCE value, so callers never get a per-branch result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import dialog.WarningDialog;

import dialog.DialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.charts.PieChart;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegularWithFontIcon;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.webview.InPageWebView;

public final class UiStateFunction implements Function1 {

    /**
     * Chooses the branch in d; 0 through 13 have their own cases and every other value falls to
     * the skip-button branch.
     */
    public final int kind;

    /**
     * Screen whose binding, dialog host and fragment managers every branch reads; shared by all
     * kinds.
     */
    public final PowerSavingWarnLogFragment fragment;

    public UiStateFunction(PowerSavingWarnLogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PowerSavingWarnLogFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Unboxing needs a non-null value, so the producer must send a real flag.
                boolean isGranted = (Boolean) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                MaterialButtonRegularWithFontIcon button = fragment.binding.permissions.batteryButton;
                // Same helper as the auto-start, first, last and display-over-app branches; only
                // the target button differs.
                fragment.setPermissionButtonState(button, isGranted);
                return Unit.INSTANCE;
            }
            case 1: {
                CoordinateRecord it = (CoordinateRecord) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                PieChart pieChart = fragment.binding.chartLayout.pieChart;
                IranSansMediumTextView firstLabel = fragment.binding.chartLayout.firstLabel;
                IranSansMediumTextView secondLabel = fragment.binding.chartLayout.secondLabel;
                IranSansMediumTextView thirdLabel = fragment.binding.chartLayout.thirdLabel;
                IranSansMediumTextView fourthLabel = fragment.binding.chartLayout.fourthLabel;
                FontIconTextView iconLabel = fragment.binding.chartLayout.iconLabel;
                // The record's end Y, start X and start Y fill the last three label arguments in
                // that order; no other coordinates are read.
                int endY = it.getEndY();
                int startX = it.getStartX();
                int startY = it.getStartY();
                PieChartBinder.Labels labels = new PieChartBinder.Labels(firstLabel, secondLabel, thirdLabel,
                        fourthLabel, iconLabel, endY, startX, startY);
                // A fresh binder is made on every update and bound with the fragment's E1() value.
                new PieChartBinder(pieChart, labels).bind(fragment.E1());
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean isGranted = (Boolean) obj;
                MaterialButtonRegularWithFontIcon button = fragment.binding.permissions.autoStartButton;
                fragment.setPermissionButtonState(button, isGranted);
                return Unit.INSTANCE;
            }
            case 3: {
                int messageId = (Integer) obj;
                WarningDialog dialogHost = fragment.dialog;
                // With no dialog host set, the branch ends in zi4.f and a thrown exception instead
                // of building a dialog.
                if (dialogHost == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                DialogBuilder builder = dialogHost.builder;
                // The incoming integer is treated as a string resource id and resolved through P0,
                // like the negative button text below.
                builder.message = fragment.P0(messageId);
                builder.negativeText = fragment.P0(R.string.enseraf_fa);
                builder.cancelable = false;
                // The positive and neutral clicks each get their own FragmentLifecycleBridge on
                // this fragment, and cancelable is cleared before build.
                builder.positiveClickListener = new FragmentLifecycleBridge(fragment);
                builder.neutralClickListener = new FragmentLifecycleBridge(fragment);
                builder.show();
                return Unit.INSTANCE;
            }
            case 4: {
                Boolean value = (Boolean) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                // The pushed Boolean is not read, so any emission opens the auto-start sheet on
                // the WARNING screen through r1().B(). The battery and display-over-app branches
                // use J0() instead.
                PermissionSheetFragment.newInstance(PermissionItem.PermissionType.BackgroundAutoStart.value,
                        PermissionConfigPresenter.PermissionScreen.WARNING).G1(fragment.r1().B(), null);
                return Unit.INSTANCE;
            }
            case 5: {
                PermissionConfig permissionConfig = (PermissionConfig) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                PermissionsLayoutBinding permissions = fragment.binding.permissions;
                // The battery and display-over-app texts are built with E1(), the auto-start text
                // with t1().
                permissions.displayOverAppButton.setText(permissionConfig.getDisplayOverAppsText(fragment.E1()));
                permissions.batteryButton.setText(permissionConfig.getBatteryText(fragment.E1()));
                fragment.binding.permissions.autoStartButton.setText(permissionConfig.getAutoStartText(fragment.t1()));
                return Unit.INSTANCE;
            }
            case 6: {
                boolean isGranted = (Boolean) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                MaterialButtonRegularWithFontIcon button = fragment.binding.permissions.firstPermissionButton;
                fragment.setPermissionButtonState(button, isGranted);
                return Unit.INSTANCE;
            }
            case 7: {
                boolean isGranted = (Boolean) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                MaterialButtonRegularWithFontIcon button = fragment.binding.permissions.displayOverAppButton;
                fragment.setPermissionButtonState(button, isGranted);
                return Unit.INSTANCE;
            }
            case 8: {
                boolean isGranted = (Boolean) obj;
                MaterialButtonRegularWithFontIcon button = fragment.binding.permissions.lastPermissionButton;
                fragment.setPermissionButtonState(button, isGranted);
                return Unit.INSTANCE;
            }
            case 9: {
                Boolean shouldShow = (Boolean) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                // Only true opens the notice sheet, bound to the fragment's coroutine scope; false
                // leaves the screen unchanged.
                if (shouldShow) {
                    NoticeSheetFragment.Factory.create().G1(fragment.r1().B(), CoroutineLauncher.lifecycleScope(fragment));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                String urlHelp = (String) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                InPageWebView inPageWebView = fragment.binding.webView;
                // Visibility 0 is View.VISIBLE. Listeners are attached before loadPage, so the
                // fragment is already set when loading starts.
                inPageWebView.setVisibility(0);
                inPageWebView.setListeners(fragment);
                inPageWebView.loadPage(urlHelp);
                return Unit.INSTANCE;
            }
            case 11: {
                Boolean shouldShow = (Boolean) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                // Only true shows AlarmScheduler2 through the J0() manager.
                if (shouldShow) {
                    FragmentManager manager = fragment.J0();
                    AlarmScheduler2.show(manager);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Boolean value = (Boolean) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                PermissionSheetFragment.newInstance(PermissionItem.PermissionType.BatteryOptimization.value,
                        PermissionConfigPresenter.PermissionScreen.WARNING).G1(fragment.J0(), null);
                return Unit.INSTANCE;
            }
            case 13: {
                Boolean value = (Boolean) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                PermissionSheetFragment.newInstance(PermissionItem.PermissionType.DisplayOverApps.value,
                        PermissionConfigPresenter.PermissionScreen.WARNING).G1(fragment.J0(), null);
                return Unit.INSTANCE;
            }
            default: {
                Boolean isCheck = (Boolean) obj;
                PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
                // A null flag is ignored and leaves the checkbox and skip button untouched.
                if (isCheck != null) {
                    boolean booleanValue = isCheck;
                    // Example: false unchecks the box, disables skip, resets its text to
                    // R.string.skip and dims it to 0.5 alpha. True enables it at full alpha and
                    // keeps whatever text it had.
                    if (!booleanValue) {
                        fragment.binding.checkBox.setChecked(false);
                    }
                    MaterialButtonRegular materialButtonRegular = fragment.binding.skipButton;
                    materialButtonRegular.setEnabled(booleanValue);
                    if (booleanValue) {
                        materialButtonRegular.setAlpha(1.0f);
                    } else {
                        materialButtonRegular.setText(R.string.skip);
                        materialButtonRegular.setAlpha(0.5f);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

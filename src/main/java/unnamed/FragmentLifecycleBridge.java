/*
 * Forwards start and stop callbacks to the fragment's AzanReportViewModel. Start shows the dialog
 * and then sets reportRequested. Stop clears reportRequested and then hides the dialog, so the
 * flag is true only while the dialog is shown.
 */
package unnamed;

public final class FragmentLifecycleBridge implements RetryListener2, PermissionListener {
    public final PowerSavingWarnLogFragment fragment;
    public FragmentLifecycleBridge(PowerSavingWarnLogFragment fragment) { this.fragment = fragment; }
    @Override public final void onStop() {
        PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
        AzanReportViewModel azanReportViewModel = fragment.getViewModel();
        azanReportViewModel.reportRequested = false;
        azanReportViewModel.setDialogVisible(false);
    }
    @Override public final void onStart() {
        PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
        AzanReportViewModel azanReportViewModel = fragment.getViewModel();
        azanReportViewModel.setDialogVisible(true);
        azanReportViewModel.reportRequested = true;
    }
}

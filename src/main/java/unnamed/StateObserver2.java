/*
 * Reacts to values observed by the time wizard page, with one instance per value stream chosen by
 * the id given at construction. Each branch changes the fragment's binding, loading dialog or view
 * model directly, so every branch expects the binding to be non-null when it is notified. Ids 0
 * and 1 take Booleans for the wait dialog and for the manual-versus-retry layout, 2 takes a
 * ViewState, 3 shows the unavailable-service error, 4 takes an Integer, and any other id opens the
 * system date settings.
 */
package unnamed;

import android.content.Intent;

import com.prilavel.badesaba.R;

public final class StateObserver2 implements Observer {
    /**
     * Selects the onChanged branch and stays fixed for the observer's lifetime.
     */
    public final int $r8$classId;
    public final TimeWizardFragment fragment;

    public StateObserver2(TimeWizardFragment timeWizardFragment, int i4) {
        this.$r8$classId = i4;
        this.fragment = timeWizardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i4 = this.$r8$classId;
        TimeWizardFragment timeWizardFragment = this.fragment;
        switch (i4) {
            case 0:
                boolean zBooleanValue = (Boolean) obj;
                LoadingDialog loadingDialog = timeWizardFragment.loadingDialog;
                if (zBooleanValue) {
                    // An existing dialog is dismissed before a new one is made, so repeated true
                    // values never leave two dialogs showing.
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                        timeWizardFragment.loadingDialog = null;
                    }
                    timeWizardFragment.loadingDialog = new LoadingDialog(timeWizardFragment.requireContext(), R.drawable.anim_loading_progress);
                    timeWizardFragment.loadingDialog.setMessage(timeWizardFragment.getString(R.string.WaitForCheckTime));
                    LoadingDialog loadingDialog2 = timeWizardFragment.loadingDialog;
                    // Not cancelable and modal, so the user cannot dismiss the wait while it
                    // shows.
                    loadingDialog2.cancelable = false;
                    loadingDialog2.modal = true;
                    loadingDialog2.show();
                } else if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    timeWizardFragment.loadingDialog = null;
                }
                break;
            case 1:
                boolean zBooleanValue2 = (Boolean) obj;
                WizardTimeFragmentBinding wizardTimeFragmentBinding = timeWizardFragment.binding;
                if (zBooleanValue2) {
                    // 0 is View.VISIBLE and 8 is View.GONE: true shows both manual setting layouts
                    // and hides the button and error text. The button's text and icon are still
                    // reset to the check state while it is hidden.
                    wizardTimeFragmentBinding.timeSettingLayout.setVisibility(0);
                    timeWizardFragment.binding.dateSettingLayout.setVisibility(0);
                    timeWizardFragment.binding.autoSetDateButton.setVisibility(8);
                    timeWizardFragment.binding.autoSetDateButton.setText(timeWizardFragment.getString(R.string.check_date_time));
                    timeWizardFragment.binding.autoSetDateButton.setFontIcon(R.string.bs_calendar);
                    timeWizardFragment.binding.timeInternetErrorText.setVisibility(8);
                } else {
                    // False is the reverse: the setting layouts are hidden, and the button is
                    // shown as a retry with the internet error text below it.
                    wizardTimeFragmentBinding.timeSettingLayout.setVisibility(8);
                    timeWizardFragment.binding.dateSettingLayout.setVisibility(8);
                    timeWizardFragment.binding.autoSetDateButton.setVisibility(0);
                    timeWizardFragment.binding.autoSetDateButton.setText(timeWizardFragment.getString(R.string.check_again));
                    timeWizardFragment.binding.autoSetDateButton.setFontIcon(R.string.bs_update);
                    timeWizardFragment.binding.timeInternetErrorText.setText(timeWizardFragment.getString(R.string.wizard_time_internet_err));
                    timeWizardFragment.binding.timeInternetErrorText.setVisibility(0);
                }
                break;
            case 2:
                ViewState it3 = (ViewState) obj;
                // The activity must exist and must not be finishing before anything runs.
                if (timeWizardFragment.getActivity() != null && !timeWizardFragment.getActivity().isFinishing() && timeWizardFragment.getActivity() != null) {
                    WizardController wizard = timeWizardFragment.wizard;
                    // Only react while this page is the one currently shown by the wizard.
                    if (wizard.pages.get(wizard.currentPage) instanceof TimeWizardFragment) {
                        // The ViewState is passed on to a TaskRunnable2 on the UI thread; values
                        // that arrive while another wizard page is current are dropped.
                        timeWizardFragment.getActivity().runOnUiThread(new TaskRunnable2(timeWizardFragment, 23, it3));
                        break;
                    }
                }
                break;
            case 3:
                Boolean it4 = (Boolean) obj;
                // The Boolean itself is ignored: any emission shows the same retry layout as case
                // 1 with false, but with the error_Unavilable_http message.
                timeWizardFragment.binding.timeSettingLayout.setVisibility(8);
                timeWizardFragment.binding.dateSettingLayout.setVisibility(8);
                timeWizardFragment.binding.autoSetDateButton.setVisibility(0);
                timeWizardFragment.binding.autoSetDateButton.setText(timeWizardFragment.getString(R.string.check_again));
                timeWizardFragment.binding.autoSetDateButton.setFontIcon(R.string.bs_update);
                timeWizardFragment.binding.timeInternetErrorText.setText(timeWizardFragment.getString(R.string.error_Unavilable_http));
                timeWizardFragment.binding.timeInternetErrorText.setVisibility(0);
                break;
            case 4:
                // Only the value 1 acts: the views are refreshed first, then the settings from
                // buildSettings are passed to loadSettings.
                if (((Integer) obj).intValue() == 1) {
                    timeWizardFragment.refreshViews();
                    timeWizardFragment.timeViewModel.loadSettings(timeWizardFragment.buildSettings());
                    break;
                }
                break;
            default:
                // The Boolean is ignored; any emission opens the system date settings screen
                // through the fragment's launcher.
                Boolean it5 = (Boolean) obj;
                Intent intent = new Intent();
                intent.setAction("android.settings.DATE_SETTINGS");
                timeWizardFragment.dateSettingsLauncher.launch(intent);
                break;
        }
    }
}

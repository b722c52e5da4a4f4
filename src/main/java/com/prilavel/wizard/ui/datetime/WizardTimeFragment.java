/*
 * Runs the wizard page that checks the device date and time against a server and sends the user to
 * system settings to correct them. setupView registers the settings launcher, wires the three
 * click targets and shows the current date and time. It also subscribes to the view model's
 * progress, server-response, connectivity, settings-request and error streams, and to the shared
 * view model's page position. A check starts on the first visible show, when the shared position
 * becomes 1, or from the auto-set button. A status-3 response, or a return from settings while
 * this page is current, compares date and time separately and sets each row's look.
 */
package com.prilavel.wizard.ui.datetime;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.dialog.LoadingDialog;
import calendar3.ServerDateTime;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentWizardTimeBinding;
import com.prilavel.wizard.ui.main.WizardMainViewModel;

public class WizardTimeFragment extends WizardTimeBaseFragment implements View.OnClickListener {

    /**
     * Static, so all instances share it and it outlives a recreated fragment; setFirstShow lets
     * other code reset it so the next visible show checks again.
     */
    private static boolean isFirstShow = true;

    private FragmentWizardTimeBinding mBinding;
    public WizardTimeViewModel viewModel;
    /**
     * Activity-scoped, so it is the same instance every fragment of this activity gets for
     * WizardMainViewModel.
     */
    private WizardMainViewModel sharedViewModel;
    private LoadingDialog progressMyDialog;
    private ActivityResultLauncher<Intent> mStartTimeForResult;

    public static void setFirstShow(boolean firstShow) {
        isFirstShow = firstShow;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wizard_time;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = FragmentWizardTimeBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(WizardTimeViewModel.class);
        // Uses requireActivity, so it runs in onCreate, after attach.
        getParentViewModel();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Clears the static flag before checking, so later visibility changes do not repeat the
        // request until setFirstShow(true) is called.
        if (isFirstShow && isVisibleToUser) {
            setFirstShow(false);
            viewModel.checkDateAndTime(requireActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the launcher registered in setupView, so setupView must have run before this.
        mStartTimeForResult.unregister();
    }

    @Override
    public void setupView() {
        // The launcher is registered first so the settings-request observer below has one to
        // launch.
        initOnDateTimeActivityResult();
        setOnClick();
        setCurrentDateTime();
        observeShowProgressDialog();
        observeReceiveServerDateTime();
        observeInternetDisconnect();
        observeGotoDateTimeSetting();
        observeOnServerError();
        observeChangePosition();
    }

    private void observeChangePosition() {
        sharedViewModel.getChangePosition().observe(this, this::mangeChangePosition);
    }

    private void observeOnServerError() {
        viewModel.getOnServerError().observe(this, this::onServerErrorChanged);
    }

    private void observeGotoDateTimeSetting() {
        viewModel.getGotoDateTimeSetting().observe(this, this::onGotoDateTimeSetting);
    }

    private void observeInternetDisconnect() {
        viewModel.getInternetStatus().observe(this, this::manageInternetDisconnectState);
    }

    private void observeShowProgressDialog() {
        viewModel.getShowProgressDialog().observe(this, this::manageShowProgressDialog);
    }

    private void mangeChangePosition(Integer position) {
        // Only position 1 refreshes the shown date and time and starts a new server check; other
        // positions are ignored.
        if (position == 1) {
            setCurrentDateTime();
            viewModel.checkDateAndTime(requireActivity());
        }
    }

    private void onServerErrorChanged(Boolean aBoolean) {
        // The emitted value is ignored; any emission switches the page to the server-error layout.
        manageServerError();
    }

    private void onGotoDateTimeSetting(Boolean result) {
        gotoSettingDateTime();
    }

    private void getParentViewModel() {
        sharedViewModel = new ViewModelProvider(requireActivity()).get(WizardMainViewModel.class);
    }

    private void setCurrentDateTime() {
        mBinding.wizardDateTv.setText(viewModel.getCurrentDate());
        mBinding.wizardTimeTv.setText(viewModel.getCurrentTime());
    }

    private void setOnClick() {
        mBinding.dateSettingCl.setOnClickListener(this);
        mBinding.timeSettingCl.setOnClickListener(this);
        mBinding.autoSetDateBtn.setOnClickListener(this);
    }

    private boolean isPageVisible() {
        // True only when attached and the shared view model's current page is a
        // WizardTimeFragment; this keeps results from updating the view while another page is
        // showing.
        return getActivity() != null && sharedViewModel.getWizardPages().get(sharedViewModel.getPosition()) instanceof WizardTimeFragment;
    }

    private void showProgressDialog() {
        // Dismisses any earlier dialog first, so at most one is open.
        dismissProgressDialog();
        progressMyDialog = new LoadingDialog(getContext());
        progressMyDialog.setMessage(getString(2131951793));
        progressMyDialog.cancelable = false;
        progressMyDialog.dismissOnBack = true;
        progressMyDialog.show();
    }

    /**
     * Same layout as the disconnected state except for the text of the error message.
     */
    private void manageServerError() {
        mBinding.timeSettingCl.setVisibility(View.GONE);
        mBinding.dateSettingCl.setVisibility(View.GONE);
        mBinding.autoSetDateBtn.setVisibility(View.VISIBLE);
        mBinding.autoSetDateBtn.setText(getString(2131952462));
        mBinding.autoSetDateBtn.setFontIcon(2131952356);
        mBinding.wizardTimeInternetErrTv.setText(getString(2131952758));
        mBinding.wizardTimeInternetErrTv.setVisibility(View.VISIBLE);
    }

    private void dismissProgressDialog() {
        if (progressMyDialog != null) {
            progressMyDialog.dismiss();
            progressMyDialog = null;
        }
    }

    private void initOnDateTimeActivityResult() {
        mStartTimeForResult =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(), this::onDateTimeResult);
    }

    private void onDateTimeResult(ActivityResult result) {
        // The result itself is ignored; after the user returns from settings, date and time are
        // compared again only if this page is current.
        if (isPageVisible()) {
            compareWithServerDateTime();
        }
    }

    private void manageShowProgressDialog(Boolean showProgressDialog) {
        if (showProgressDialog) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    private void manageReceiveServerResponse(ServerDateTime response) {
        // Drops responses that arrive while the activity is finishing or another page is current,
        // and posts the rest to the UI thread.
        if (getActivity() != null && !getActivity().isFinishing() && isPageVisible())
            getActivity().runOnUiThread(() -> onServerResponse(response));
    }

    /**
     * Shows the warning and arrow, and makes the time row clickable so a tap opens settings.
     */
    private void manageWrongTimeState() {
        mBinding.wizardTimeWarningTv.setVisibility(View.VISIBLE);
        mBinding.timeArrowFi.setVisibility(View.VISIBLE);
        mBinding.timeStateIconTv.setText(2131952173);
        mBinding.timeStateIconTv.setTextColor(getResources().getColor(2131101180));
        mBinding.timeSettingCl.setClickable(true);
    }

    private void manageWrongDateState() {
        mBinding.wizardDateWarningTv.setVisibility(View.VISIBLE);
        mBinding.dateArrowFi.setVisibility(View.VISIBLE);
        mBinding.dateStateIconTv.setText(2131952173);
        mBinding.dateStateIconTv.setTextColor(getResources().getColor(2131101180));
        mBinding.dateSettingCl.setClickable(true);
    }

    /**
     * Undoes the disconnected layout: rows shown, button hidden with its default label and icon,
     * error text hidden.
     */
    private void manageInternetConnectState() {
        mBinding.timeSettingCl.setVisibility(View.VISIBLE);
        mBinding.dateSettingCl.setVisibility(View.VISIBLE);
        mBinding.autoSetDateBtn.setVisibility(View.GONE);
        mBinding.autoSetDateBtn.setText(getString(2131952463));
        mBinding.autoSetDateBtn.setFontIcon(2131952159);
        mBinding.wizardTimeInternetErrTv.setVisibility(View.GONE);
    }

    /**
     * Overload taking the connectivity flag; the no-argument version below applies the
     * disconnected layout.
     */
    private void manageInternetDisconnectState(boolean isConnected) {
        if (!isConnected) {
            manageInternetDisconnectState();
        } else {
            manageInternetConnectState();
        }
    }

    private void manageInternetDisconnectState() {
        mBinding.timeSettingCl.setVisibility(View.GONE);
        mBinding.dateSettingCl.setVisibility(View.GONE);
        mBinding.autoSetDateBtn.setVisibility(View.VISIBLE);
        mBinding.autoSetDateBtn.setText(getString(2131952462));
        mBinding.autoSetDateBtn.setFontIcon(2131952356);
        mBinding.wizardTimeInternetErrTv.setText(getString(2131954370));
        mBinding.wizardTimeInternetErrTv.setVisibility(View.VISIBLE);
    }

    private void observeReceiveServerDateTime() {
        viewModel.getReceivedServerDateTime().observe(this, this::manageReceiveServerResponse);
    }

    private void onServerResponse(ServerDateTime response) {
        dismissProgressDialog();
        // Only status 3 leads to the comparison; any other status just closes the dialog and
        // leaves the rows as they were.
        if (response.status == 3) {
            compareWithServerDateTime();
        }
    }

    private void compareWithServerDateTime() {
        // Each row is judged on its own, so a correct date and a wrong time show different looks;
        // the button then appears if either check fails.
        setCurrentDateTime();
        checkByServerDate();
        checkByServerTime();
        manageCheckDateTimeBtn();
    }

    private void checkByServerDate() {
        // A null server date leaves the date row unchanged.
        if (viewModel.getServerDate() != null) {
            if (viewModel.isEqualDate()) {
                manageCorrectDateState();
            } else {
                manageWrongDateState();
            }
        }
    }

    private void checkByServerTime() {
        // A null server time leaves the time row unchanged.
        if (viewModel.getServerTime() != null) {
            if (viewModel.isEqualTime()) {
                manageCorrectTimeState();
            } else {
                manageWrongTimeState();
            }
        }
    }

    private void manageCorrectTimeState() {
        mBinding.wizardTimeWarningTv.setVisibility(View.GONE);
        mBinding.timeArrowFi.setVisibility(View.GONE);
        mBinding.timeStateIconTv.setText(2131952171);
        mBinding.timeStateIconTv.setTextColor(getResources().getColor(2131100034));
        // A correct row stops being clickable, so tapping it no longer reaches onClick to open
        // settings.
        mBinding.timeSettingCl.setClickable(false);
    }

    private void manageCorrectDateState() {
        mBinding.wizardDateWarningTv.setVisibility(View.GONE);
        mBinding.dateArrowFi.setVisibility(View.GONE);
        mBinding.dateStateIconTv.setText(2131952171);
        mBinding.dateStateIconTv.setTextColor(getResources().getColor(2131100034));
        mBinding.dateSettingCl.setClickable(false);
    }

    private void manageCheckDateTimeBtn() {
        // The button stays visible unless both the date and the time match.
        if (viewModel.isEqualTime() && viewModel.isEqualDate()) {
            mBinding.autoSetDateBtn.setVisibility(View.GONE);
        } else {
            mBinding.autoSetDateBtn.setVisibility(View.VISIBLE);
        }
    }

    public void gotoSettingDateTime() {
        Intent callTimeIntent = new Intent();
        // Launches through the launcher registered in setupView, so returning from settings lands
        // in onDateTimeResult.
        callTimeIntent.setAction(Settings.ACTION_DATE_SETTINGS);
        mStartTimeForResult.launch(callTimeIntent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.timeSettingCl:
            case R.id.dateSettingCl:
                gotoSettingDateTime();
                break;
            case R.id.autoSetDateBtn: {
                viewModel.checkDateAndTime(requireActivity());
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

/*
 * Collects gender and birth date for the user profile, either as a wizard step or as a standalone
 * screen, and hands them to UserSettingProfileViewModel to save. Taps on the gender and birthday
 * fields open a bottom sheet or a Persian date picker, whose callbacks store the choice in the
 * gender and birthDate fields; the finish button passes both to saveData. The ViewModel's title
 * and saveInfo LiveData are observed here: a title is requested only in wizard mode, and a true
 * save result tells the host context to move on. Back handling differs by mode, asking for
 * confirmation only outside the wizard.
 */
package com.prilavel.usersetting.ui.profile;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import cb.BehaviorDialog;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.WizardProfileBinding;
import header.HeaderBar;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.profile.ui.gender.GenderBottomSheetFragment;

import java.util.Calendar;
import java.util.TimeZone;

import la.DateTimePickerManager;
import la.PersianDatePicker;

import o7.LinkMovementHandler;

import t7.ServerDate;

import ka.DateBuilder;

import ze.GenderOption;

public class UserSettingProfile extends BaseMVVMFragment<UserSettingProfileViewModel> implements View.OnClickListener,
        GenderBottomSheetFragment.GenderSelectListener, DateTimePickerManager.DateSelectionListener,
        HeaderBar.HeaderListener, BehaviorDialog.BehaviorDialogListener {

    private final static String FROM_KEY = "from";

    private BehaviorDialog dialog;

    private DateTimePickerManager dateTimePickerManager = null;

    private WizardProfileBinding mBinding;
    /**
     * Key of the chosen GenderOption; stays null until the bottom sheet reports a selection, and
     * is saved as it is.
     */
    private String gender;
    /**
     * Solar date last accepted by onDateSelected; after a rejected date it is reset to a new
     * ServerDate.
     */
    private ServerDate birthDate;
    private int level;

    /**
     * True when shown inside the wizard: the toolbar is hidden, the step title is used, and back
     * finishes the activity without asking.
     */
    private boolean fromWizard;

    public static UserSettingProfile newInstance(boolean from, int level) {
        UserSettingProfile fragment = new UserSettingProfile();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FROM_KEY, from);
        bundle.putInt("levelKey", level);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wizard_profile;
    }

    @Override
    public ViewBinding getBindView() {
        mBinding = WizardProfileBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public void setupView() {
        // setWizardHeader may publish the title before observeTitleText subscribes; LiveData
        // delivers its latest value to a newly active observer, so the title is not lost.
        setPrivacyAndPolicyMovementLink();
        setWizardHeader();
        setOnClick();
        setDescriptionText();
        observeTitleText();
        observeSavedInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            level = args.getInt("levelKey", 0);
            fromWizard = args.getBoolean(FROM_KEY);
        }
    }

    private void setDescriptionText() {
        mBinding.descriptionTv.setText(Html.fromHtml(mContext.getString(R.string.profile_explain)));
    }

    private void setWizardHeader() {
        if (!fromWizard) {
            mBinding.toolbar.cardview.setVisibility(View.VISIBLE);
            setHeader();
            mBinding.titleTv.setVisibility(View.GONE);
            mBinding.titleViewSeparator.separatorUserSettingViewSeparator.setVisibility(View.GONE);
        } else {
            mBinding.toolbar.cardview.setVisibility(View.GONE);
            // Requests the step title; the result comes back through getTitle to onTitleChanged.
            mViewModel.provideTitleText(level);
        }
    }


    private void observeTitleText() {
        mViewModel.getTitle().observe(this, this::onTitleChanged);
    }

    private void observeSavedInfo() {
        // saveInfo is set only by saveData, so this fires after the finish button is used.
        mViewModel.saveInfo().observe(this, this::onSaveInfoResult);
    }

    private void setOnClick() {
        mBinding.birthdayLET.setOnClickListener(this);
        mBinding.birthdayEt.setOnClickListener(this);
        mBinding.genderLET.setOnClickListener(this);
        mBinding.genderEt.setOnClickListener(this);
        mBinding.endWizardBtn.setOnClickListener(this);
    }

    private void setHeader() {
        HeaderBar headerHelper = new HeaderBar();
        // HeaderBar is configured through public fields and only drawn by show, so the fields are
        // set before that call.
        headerHelper.setView(currView);
        headerHelper.title = getString(R.string.account_info);
        headerHelper.titleViewId = R.id.header_title;
        headerHelper.listener = this;
        headerHelper.show();
    }

    private void setPrivacyAndPolicyMovementLink() {
        mBinding.tvPrivacyPolicy.setMovementMethod(new LinkMovementHandler(mContext));
    }

    private void openGenderBottomSheet() {
        DialogFragment bottomSheetDialogFragment = GenderBottomSheetFragment.newInstance(this);
        if (getActivity() != null) {
            // Without an attached activity there is no fragment manager, so the sheet is not
            // shown.
            bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), null);
        }
    }

    private void openDateTimePicker() {
        // Created on the first tap and reused on later taps.
        if (dateTimePickerManager == null) {
            dateTimePickerManager = new PersianDatePicker(mContext, this, getString(R.string.birthDate), true);
        }
        // Clears any earlier invalid-date error when the picker is reopened.
        mBinding.birthdayLET.setErrorEnabled(false);

        // A stored date with a year above zero reopens the picker at that date; otherwise the
        // picker starts from the current date.
        if (birthDate != null && birthDate.year > 0) {
            dateTimePickerManager.setSelectedDate(birthDate.clone());
        } else {
            dateTimePickerManager.setCurrentDate();
        }

        dateTimePickerManager.show();
    }

    private void onTitleChanged(String title) {
        mBinding.titleTv.setText(title);
    }

    private void onSaveInfoResult(Boolean operationResult) {
        // The host context must implement CompleteClickListener, otherwise the cast throws.
        if (operationResult) {
            ((CompleteClickListener) mContext).onCompleteUserSettingClick();
        }
    }

    private void saveUserInformation() {
        mViewModel.saveData(gender, birthDate);
    }

    @Override
    public UserSettingProfileViewModel getViewModel() {
        // Scoped to this fragment through ViewModelProvider, so the same instance survives
        // configuration changes.
        mViewModel = new ViewModelProvider(this).get(UserSettingProfileViewModel.class);
        return mViewModel;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.genderLET || id == R.id.gender_et) {
            openGenderBottomSheet();
        } else if (id == R.id.birthdayLET || id == R.id.birthday_et) {
            openDateTimePicker();
        } else if (id == R.id.endWizardBtn) {
            saveUserInformation();
        }
    }

    @Override
    public void onGenderSelected(GenderOption genderOption) {
        mBinding.genderEt.setText(genderOption.title);
        gender = genderOption.key;
    }

    @Override
    public void onDateSelected(ServerDate serverDate) {
        // The picked date is solar; it is turned into Gregorian, set to local midnight (Calendar
        // months are zero-based, hence month - 1) and compared with the current time.
        TimeZone tz = TimeZone.getDefault();
        DateBuilder date = DateBuilder.getInstance();
        date.setSolarDate(serverDate);
        ServerDate serverDateNormalized = date.toGregorian();
        Calendar now = Calendar.getInstance(tz);
        now.set(serverDateNormalized.year, serverDateNormalized.month - 1, serverDateNormalized.day, 0, 0, 0);
        now.set(Calendar.MILLISECOND, 0);
        // Only dates before now are accepted. Picking today passes, since midnight today is
        // earlier than the present moment; any later day fails, clears the field and shows the
        // error.
        if (now.getTimeInMillis() < Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis()) {
            mBinding.birthdayLET.setErrorEnabled(false);
            // The text uses the solar date, with month m shown as solarMonthName[m - 1].
            String dateString = getString(R.string.reminder_detail_date_format, serverDate.day,
                    getResources().getStringArray(R.array.solarMonthName)[serverDate.month - 1],
                    serverDate.year);
            mBinding.birthdayEt.setText(dateString);
            birthDate = serverDate;
        } else {
            mBinding.birthdayEt.setText("");
            birthDate = new ServerDate();
            mBinding.birthdayLET.setErrorEnabled(true);
            mBinding.birthdayLET.setError(getString(R.string.not_valid_birth_date));
        }
    }

    @Override
    public void onBackClick() {
        // Outside the wizard the user confirms first: the confirm button only closes the dialog
        // and stays, while the cancel button closes it and finishes the activity.
        if (!fromWizard) {
            showConfirmDialog(getString(R.string.taeyd_fa), getString(R.string.exit));
        } else {
            requireActivity().finish();
        }
    }

    private void showConfirmDialog(String yes, String no) {
        dialog = new BehaviorDialog(mContext);
        dialog.setTitleAndMessage(getString(R.string.attention), getString(R.string.user_setting_dialog_des));
        dialog.listener = this;
        dialog.dialogType = 0;
        dialog.confirmText = yes;
        dialog.cancelText = no;
        dialog.show();
    }

    @Override
    public void behaviorDialogConfirmPressed(int position) {
        dialog.dismiss();
    }

    @Override
    public void behaviorDialogCancelPressed(boolean isLongPressed) {
        dialog.dismiss();
        requireActivity().finish();
    }

    public interface CompleteClickListener {
        void onCompleteUserSettingClick();
    }
}

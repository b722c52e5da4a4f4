/*
 * Profile screen that shows and edits name, mobile number, gender and birth date, and saves them
 * through ProfileFragmentViewModel. setupView wires click and text listeners and subscribes to
 * view model LiveData that decides whether the main form or the logged-out empty view shows,
 * supplies the stored user info and mobile number, and enables the submit button. Gender and birth
 * date are kept in fields that the gender sheet and date picker callbacks update, and each change
 * asks the view model to re-check the submit button. Leaving with submit enabled first offers to
 * save, and login changes are handled by a lazily built LoginManager.
 */
package com.prilavel.profile.ui.main;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.snackbar.Snackbar;
import com.prilavel.activity.ProfileActivity;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.FragmentProfileBinding;
import com.prilavel.base.mvvm.BaseMVVMFragment;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.profile.ui.gender.GenderBottomSheetFragment;

import font.FontProvider;
import login.LoginDialogType;
import date.BirthDate;
import dateconverter.BirthDateBuilder;
import datepicker.DateTimePicker;
import datepicker.DateTimePickerManager;
import header.HeaderBuilder;
import unnamed.ConfirmDialog;
import app.model5.GenderModel;
import profile.UserInfo;
import app.ui.text.KeyboardManager;

import java.util.Calendar;
import java.util.TimeZone;

public class ProfileFragment extends BaseMVVMFragment<ProfileFragmentViewModel> implements View.OnClickListener, HeaderBuilder.HeaderClickListener,
        GenderBottomSheetFragment.GenderSelectedListener,
        DateTimePicker.DateSelectListener, LoginManager.OnLoginChangeListener,
        ConfirmDialog.DialogListener {

    private FragmentProfileBinding mBinding;
    /**
     * Holds the date in the Persian calendar; openDateTimePicker treats a year not above 0 as no
     * date chosen.
     */
    private BirthDate birthDate;
    /**
     * Holds the gender's value from GenderModel.getValue or UserInfo.gender, not the displayed
     * title.
     */
    private String gender;
    private KeyboardManager keyBoardManager;
    private LoginManager mLoginManager;
    /**
     * Created on the first open and then reused for later picks.
     */
    private DateTimePicker dateTimePickerManager = null;

    /**
     * Name length at which the text watcher clears the name error; 3 characters or more clears it.
     */
    public static final int MIN_LENGTH = 3;

    private void changeLoginIcon(boolean isLoggedIn) {
        if (isLoggedIn) {
            mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv.setVisibility(View.VISIBLE);
        } else {
            mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv.setVisibility(View.GONE);
        }
    }

    private void checkLogin() {
        mViewModel.checkLogin(getLoginManager().isUserLoggedIn(), getLoginManager().getPhoneNumber());
        changeLoginIcon(getLoginManager().isUserLoggedIn());
    }

    /**
     * Selected follows enabled so the button's look matches whether it can be pressed.
     */
    private void enableSubmitButton(boolean isEnable) {
        mBinding.btnSubmit.setEnabled(isEnable);
        mBinding.btnSubmit.setSelected(isEnable);
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    /**
     * Built on first use and bound to the login icon in mBinding, so it can only be called after
     * getBindView has inflated the binding.
     */
    private LoginManager getLoginManager() {
        if (mLoginManager == null) {
            mLoginManager = new LoginManager(mContext, mBinding.loginHeaderInclude.fragmentPaymentServiceLoginIv, getChildFragmentManager());
            mLoginManager.setLogoutTitle(getString(R.string.do_you_want_logout));
            mLoginManager.setLogoutDescription(getString(R.string.are_you_sure_about_this));
            mLoginManager.setOnLoginChangeListener(this);
        }

        return mLoginManager;
    }

    /**
     * The number comes from the view model and is shown read-only.
     */
    private void updateMobileNumber(String value) {
        mBinding.mobileNumberEt.setText(value);
        mBinding.mobileNumberEt.setEnabled(false);
        mBinding.mobileNumberEt.setActivated(false);
    }

    private void manageShowingEmptyView(boolean show) {
        if (show) {
            mBinding.includeEmptyListLayout.emptyListView.setVisibility(View.VISIBLE);
            mBinding.includeEmptyListLayout.emptyListButton.setVisibility(View.VISIBLE);
            mBinding.includeEmptyListLayout.emptyListButton.setText(getString(R.string.enter));
            mBinding.includeEmptyListLayout.emptyListTv.setText(R.string.logout_text);
        } else {
            mBinding.includeEmptyListLayout.emptyListView.setVisibility(View.GONE);
        }
    }

    private void manageShowingMainView(boolean show) {
        if (show) {
            mBinding.profileMainView.setVisibility(View.VISIBLE);
            mBinding.btnSubmit.setVisibility(View.VISIBLE);
        } else {
            mBinding.profileMainView.setVisibility(View.GONE);
            mBinding.btnSubmit.setVisibility(View.GONE);
            // keyBoardManager must already exist here, which is why setupView runs initVariable
            // before registering observers.
            keyBoardManager.hideKeyboard(currView);
        }
    }

    private void openDateTimePicker() {

        if (dateTimePickerManager == null) {
            dateTimePickerManager = new DateTimePickerManager(mContext, this, getString(R.string.choose_birthday_date));
        }
        mBinding.birthdayLET.setErrorEnabled(false);

        // A stored date with a year above 0 starts the picker there; otherwise it starts at today.
        if (birthDate != null && birthDate.year > 0) {
            dateTimePickerManager.setDate(birthDate.clone());
        } else {
            dateTimePickerManager.setCurrentDate();
        }
        dateTimePickerManager.show();
    }

    private void openGenderBottomSheet() {
        DialogFragment dialog = GenderBottomSheetFragment.newInstance(this);
        // The sheet is shown only while attached to an activity, using that activity's fragment
        // manager.
        if (getActivity() != null)
            dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    private void saveUserInformation() {

        // Both fields must have text objects; gender and birthDate go to the view model as they
        // are, even when unset.
        if (mBinding.mobileNumberEt.getText() != null && mBinding.nameEt.getText() != null) {
            mViewModel.saveData(
                    mBinding.mobileNumberEt.getText().toString().trim(),
                    mBinding.nameEt.getText().toString().trim(),
                    gender,
                    birthDate
            );
        }
    }

    private void setHeader() {
        HeaderBuilder headerBuilder = new HeaderBuilder();
        headerBuilder.setRootView(currView);
        headerBuilder.title = getString(R.string.profile_string);
        headerBuilder.backButtonId = R.id.header_action_navigation_back;
        headerBuilder.clickListener = this;
        headerBuilder.build();
    }

    private void setOnClick() {
        mBinding.birthdayLET.setOnClickListener(this);
        mBinding.birthdayEt.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.includeEmptyListLayout.emptyListButton.setOnClickListener(this);
        mBinding.genderLET.setOnClickListener(this);
        mBinding.genderEt.setOnClickListener(this);
        mBinding.nameEt.addTextChangedListener(getTextWatcher());
        mBinding.loginHeaderInclude.fragmentPaymentServiceLoginLl.setOnClickListener(this);
    }

    /**
     * Copies stored user info into the form and fields. A non-empty birthDate string is read as
     * epoch milliseconds, split into Gregorian year, month and day in the device zone, then
     * converted to the Persian date that is kept and shown.
     */
    private void setUserData(UserInfo value) {

        gender = value.gender;

        if (!TextUtils.isEmpty(value.birthDate)) {
            // The stored birth date is a Gregorian timestamp; convert it for display
            TimeZone timeZone = TimeZone.getDefault();
            // A non-numeric string makes Long.parseLong throw NumberFormatException.
            long mSelectedBirthDate = Long.parseLong(value.birthDate);
            BirthDate birthDateEntity = new BirthDate();
            Calendar tempCalendar = Calendar.getInstance(timeZone);
            tempCalendar.setTimeInMillis(mSelectedBirthDate);
            birthDateEntity.year = tempCalendar.get(Calendar.YEAR);
            // Calendar months start at 0, so March comes back as 2 and is stored as 3.
            birthDateEntity.month = tempCalendar.get(Calendar.MONTH) + 1;
            birthDateEntity.day = tempCalendar.get(Calendar.DATE);

            BirthDateBuilder builder = BirthDateBuilder.getInstance();
            builder.setGregorianDate(birthDateEntity);
            BirthDate mShowBirthDate = builder.getPersianDate();

            this.birthDate = mShowBirthDate;

            // The month name is taken at index month - 1 of namesOfMah, so month 1 uses the first
            // name.
            mBinding.birthdayEt.setText(getString(R.string.birthday_date, mShowBirthDate.day, getResources().getStringArray(R.array.namesOfMah)[birthDate.month - 1], birthDate.year));
        } else {
            // With no stored date the field holds an empty BirthDate, which the picker treats as
            // unset.
            this.birthDate = new BirthDate();
            mBinding.birthdayEt.setText("");
        }

        mBinding.genderEt.setText(value.genderTitle);

        mBinding.nameEt.setText(value.name);

        // An empty name opens the keyboard on the name field so the user can type it straight
        // away.
        if (value.name.isEmpty()) {
            keyBoardManager.showKeyboard(mBinding.nameEt);
        }

        mBinding.mobileNumberEt.setText(value.mobileNumber);
    }

    private void showSaveInfoSuccess() {
        GreenSnackBar(getString(R.string.save_user_info_message), Snackbar.LENGTH_LONG).show();
        // Disabling submit after a save means a later back press leaves without asking to save.
        enableSubmitButton(false);
    }

    private void showSaveInformationDialog() {
        ConfirmDialog confirmDialogBuilder = new ConfirmDialog(mContext);
        confirmDialogBuilder.setTitleAndMessage(getString(R.string.user_info_save), getString(R.string.are_you_sure_do_you_want_to_save_your_information));
        confirmDialogBuilder.listener = this;
        confirmDialogBuilder.type = 0;
        String confirmText = getString(R.string.yes);
        String cancelText = getString(R.string.cancel);
        confirmDialogBuilder.builder.positiveText = confirmText;
        confirmDialogBuilder.builder.negativeText = cancelText;
        confirmDialogBuilder.show();
    }

    private void updateSubmitButtonStatus() {
        if (mBinding.birthdayEt.getText() != null && mBinding.nameEt.getText() != null && mBinding.genderEt.getText() != null) {
            // The view model decides from name, gender and date whether submit is enabled, and the
            // answer arrives through getSubmitButtonActive.
            mViewModel.updateSubmitButtonStatus(
                    mBinding.nameEt.getText().toString().trim(),
                    gender,
                    birthDate
            );
        }
    }

    /**
     * Builds a snackbar on the profile root with the background colour, white text and the app
     * font; the caller must call show.
     */
    public Snackbar GreenSnackBar(String message, int length) {
        Snackbar snackBar = Snackbar.make(mBinding.profileParent, message, length)
                .setBackgroundTint(getResources().getColor(R.color.background));
        View snackbarView = snackBar.getView();
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setTypeface(FontProvider.getTypeface());
        return snackBar;
    }

    @Override
    public void behaviorDialogCancelPressed(boolean flag) {
        // Submit is disabled first so the following onBackClick takes the leave path instead of
        // opening the save dialog again.
        enableSubmitButton(false);
        onBackClick();
    }

    @Override
    public void behaviorDialogConfirmPressed(int flag) {
        saveUserInformation();
        // Saves, then runs the back path again, which leaves only if submit has been disabled by
        // then.
        onBackClick();
    }

    @Override
    public void onBackClick() {

        // An enabled submit button is taken as unsaved edits, so the user is asked to save instead
        // of leaving.
        if (mBinding.btnSubmit.isEnabled()) {
            showSaveInformationDialog();
        } else {
            ProfileActivity profileActivity = (ProfileActivity) requireActivity();
            profileActivity.preActivity();
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        // The field and its wrapping layout open the same sheet, and the keyboard is hidden first
        // so it does not cover the sheet.
        if (id == R.id.gender_et || id == R.id.gender_LET) {
            keyBoardManager.hideKeyboard(mBinding.nameEt);
            openGenderBottomSheet();
        } else if (id == R.id.birthday_let || id == R.id.birthday_et) {
            keyBoardManager.hideKeyboard(mBinding.nameEt);
            openDateTimePicker();
        } else if (id == R.id.btn_submit) {
            saveUserInformation();
        } else if (id == R.id.fragment_payment_service_login_ll
                || id == mBinding.includeEmptyListLayout.emptyListButton.getId()) {
            showLogin();
        }
    }

    @Override
    public void onDateSelected(BirthDate value) {
        TimeZone timeZone = TimeZone.getDefault();
        BirthDateBuilder builder = BirthDateBuilder.getInstance();
        builder.setPersianDate(value);
        BirthDate birthDate = builder.getGregorianDate();
        Calendar tempCalendar = Calendar.getInstance(timeZone);
        tempCalendar.set(birthDate.year, birthDate.month - 1, birthDate.day, 0, 0, 0);
        tempCalendar.set(Calendar.MILLISECOND, 0);

        if (tempCalendar.getTimeInMillis() < Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis()) {
            mBinding.birthdayLET.setErrorEnabled(false);
            mBinding.birthdayEt.setText(getString(R.string.birthday_date, value.day, getResources().getStringArray(R.array.namesOfMah)[value.month - 1], value.year));
            // The Persian value is stored, not the converted Gregorian one.
            this.birthDate = value;
        } else {
            mBinding.birthdayEt.setText("");
            this.birthDate = new BirthDate();
            mBinding.birthdayLET.setErrorEnabled(true);
            mBinding.birthdayLET.setError(getString(R.string.error_birthdate_is_not_correct));
        }

        // Runs for both accepted and rejected dates, so a cleared date can turn submit off.
        updateSubmitButtonStatus();
    }

    @Override
    public void onGenderSelected(GenderModel value) {
        mBinding.genderEt.setText(value.getTitle());
        // The title is shown, while the value is kept for saving.
        gender = value.getValue();
        updateSubmitButtonStatus();
    }

    @Override
    public void onLoginChange(boolean isLoggedIn, String token) {
        checkLogin();
        if (!isLoggedIn) {
            // After logout, submit is disabled so leaving does not offer to save.
            enableSubmitButton(false);
        }
    }

    @Override
    public void onPause() {
        keyBoardManager.hideKeyboard(mBinding.nameEt);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, since the login state may have changed while the screen was
        // paused.
        checkLogin();
    }

    @Override
    public void setupView() {
        // initVariable comes first because keyBoardManager is used by observers registered below,
        // such as manageShowingMainView and setUserData.
        initVariable();
        checkLogin();
        setLifeCycle();
        setOnClick();
        setHeader();
        observeShowMainView();
        observeShowEmptyView();
        observeGetUserInfo();
        observerMobileNumber();
        observeSubmitButtonActive();
        observeSaveInfo();
        observeNameMinLengthErr();
    }

    @Override
    public ProfileFragmentViewModel getViewModel() {
        return new ViewModelProvider(this).get(ProfileFragmentViewModel.class);
    }

    private TextWatcher getTextWatcher() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reaching MIN_LENGTH only clears the error; a shorter name gets its error from
                // the view model's name-length LiveData.
                if (editable.toString().length() >= MIN_LENGTH)
                    mBinding.nameLET.setErrorEnabled(false);
                updateSubmitButtonStatus();
            }
        };

        return textWatcher;
    }

    private void initVariable() {
        keyBoardManager = new KeyboardManager(mContext);
    }

    private void showNameMinLengthError(Boolean isError) {
        // The Boolean is ignored: any emission sets the error text.
        mBinding.nameLET.setError(getString(R.string.error_name_min_length));
    }

    private void handleSaveInfoSuccess(Boolean isSaved) {
        // Any emission counts as a successful save, whatever its Boolean value.
        showSaveInfoSuccess();
    }

    private void observeGetUserInfo() {
        mViewModel.getUserInfo().observe(this, this::setUserData);
    }

    private void observeNameMinLengthErr() {
        mViewModel.getNameMinLengthErr().observe(this, this::showNameMinLengthError);
    }

    private void observeSaveInfo() {
        mViewModel.saveInfo().observe(this, this::handleSaveInfoSuccess);
    }

    private void observeShowEmptyView() {
        mViewModel.getShowEmptyView().observe(this, this::manageShowingEmptyView);
    }

    private void observeShowMainView() {
        mViewModel.getShowMainView().observe(this, this::manageShowingMainView);
    }

    private void observeSubmitButtonActive() {
        mViewModel.getSubmitButtonActive().observe(this, this::enableSubmitButton);
    }

    private void observerMobileNumber() {
        mViewModel.getMobileNumber().observe(this, this::updateMobileNumber);
    }

    private void setLifeCycle() {
        mViewModel.setLifeCycle(getLifecycle());
    }

    private void showLogin() {
        getLoginManager().showLoginDialog(LoginDialogType.LOGIN);
    }

    @Override
    public ViewBinding getBindView() {
        // The binding is inflated here and kept for the whole fragment; every other method relies
        // on mBinding being set by this call.
        mBinding = FragmentProfileBinding.inflate(getLayoutInflater());
        return mBinding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile;
    }
}

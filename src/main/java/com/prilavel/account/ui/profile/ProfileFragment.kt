package com.prilavel.account.ui.profile

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import account.profile.ProfileActionListener
import account.profile.ProfileClickListener
import account.profile.ProfileSyncListener
import account.profile.ProfileUiState
import account.profile.ProfileValidationError
import account.profile2.ProfileSubmitListener
import app.calendar.datepicker.DefaultDateRangePicker
import app.data.TaggedValue
import app.date.Epoch
import app.date.StructMonth
import app.function.NoArgFunction
import app.model5.GenderModel
import app.textwatch.InputTextWatcher
import bottomsheet.GenderBottomSheetListener
import com.prilavel.account.data.model.profile.ProfileModel
import com.prilavel.account.ui.activity.AccountActivity
import com.prilavel.account.ui.gender.GenderBottomSheetFragment
import com.prilavel.account.ui.switchprofile.ProfileSelectionBottomSheet
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentProfileBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMFragment
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogBuilder
import dialog.WarningDialog
import kotlinx.coroutines.launch

/**
 * The account's profile form: name, gender and birth date of the signed-in account, and the profile
 * (account type) in use. A logged-out user sees the login prompt instead. The submit button is
 * enabled only while the form holds valid unsaved changes; leaving then asks whether to save.
 */
@AndroidEntryPoint
class ProfileFragment : BaseMVVMFragment(), GenderBottomSheetListener, ProfileSubmitListener {

    val _viewModel: ProfileFragmentViewModel by viewModels()

    private var binding: FragmentProfileBinding? = null

    private lateinit var loginManager: LoginManager

    /** Created on the first opening of the picker and reused afterwards. */
    private var datePicker: DefaultDateRangePicker? = null

    private var uiState = ProfileUiState()

    fun getBinding(): FragmentProfileBinding = binding!!

    override fun getLayoutId() = R.layout.fragment_profile

    override fun getBindView(): ViewBinding {
        binding = FragmentProfileBinding.inflate(layoutInflater)
        return binding!!
    }

    override fun setupView() {
        loginManager = LoginManager(mContext, childFragmentManager)
        loginManager.setOnLoginChangeListener(ProfileActionListener(this))
        with(getBinding()) {
            birthdayEt.setOnClickListener(ProfileClickListener(this@ProfileFragment, 0))
            btnSubmit.setOnClickListener(ProfileClickListener(this@ProfileFragment, 1))
            genderEt.setOnClickListener(ProfileClickListener(this@ProfileFragment, 3))
            btnInfo.setOnClickListener(ProfileClickListener(this@ProfileFragment, 4))
            etProfileType.setOnClickListener(ProfileClickListener(this@ProfileFragment, 5))
            nameEt.addTextChangedListener(InputTextWatcher(this@ProfileFragment, 7))
            enableSubmit(false)
        }
        _viewModel.getProfileState().observe(viewLifecycleOwner) { renderState(it) }
        _viewModel.getProfileValidationState().observe(viewLifecycleOwner) { renderValidation(it) }
        _viewModel.addDefaultCardsDone.observe(viewLifecycleOwner) { applyProfile(it) }
    }

    private fun enableSubmit(enable: Boolean) {
        getBinding().btnSubmit.isEnabled = enable
        getBinding().btnSubmit.isSelected = enable
    }

    private fun renderState(state: ProfileUiState) {
        uiState = state
        with(getBinding()) {
            pbSyncInfo.isVisible = state.showLoading
            profileMainView.isVisible = state.isLoggedIn
            includeEmptyListLayout.emptyListView.isVisible = !state.isLoggedIn || state.errorModel?.isError == true
            val loginNeeded = !state.isLoggedIn
            includeEmptyListLayout.emptyListTv.text =
                getString(if (loginNeeded) R.string.login else state.errorModel?.messageKey ?: R.string.internet_error)
            // The one button of the empty view logs in while logged out and retries after an error.
            includeEmptyListLayout.emptyListButton.setOnClickListener(
                ProfileClickListener(this@ProfileFragment, if (loginNeeded) 2 else 6)
            )
            val account = state.accountModel
            mobileNumberEt.setText(account.phoneNumber)
            if (nameEt.text.toString() != account.name) nameEt.setText(account.name)
            genderEt.setText(if (account.genderResId != 0) getString(account.genderResId) else "")
            birthdayEt.setText(account.birthDate?.let { birthDateText(Epoch(it).toStructMonth()) } ?: "")
            groupProfileTypeSection.isVisible = state.isLoggedIn && !state.isUserJustHaveDefaultProfile
            etProfileType.setText(state.selectedProfile?.name ?: "")
        }
        // An error is shown in the empty view with its retry button; other messages as a toast or a dialog.
        state.errorModel?.let { message ->
            when {
                message.isToastMessage -> Toast.makeText(mContext, message.messageKey, Toast.LENGTH_SHORT).show()
                !message.isError -> showInfoDialog(getString(message.messageKey))
            }
        }
        if (state.isSubmitSuccessful == true) enableSubmit(false)
    }

    private fun renderValidation(validation: ProfileValidationError) {
        with(getBinding()) {
            nameLET.isErrorEnabled = validation.hasNameError == true
            if (validation.hasNameError == true) nameLET.error = getString(R.string.nameError)
            birthdayLET.isErrorEnabled = validation.hasBirthDateError == true
            if (validation.hasBirthDateError == true) birthdayLET.error = getString(R.string.inputDateError)
        }
        enableSubmit(validation.canSubmitAccountChanges)
    }

    private fun birthDateText(date: StructMonth): String =
        getString(R.string.birthdayHintText, date.day, resources.getStringArray(R.array.montStr)[date.month - 1], date.year)

    /** A profile that has just become active takes its theme, popups and count-down timers. */
    private fun applyProfile(model: ProfileModel) {
        _viewModel.updateSelectedTheme(model)
        _viewModel.setPopupAlarms()
        _viewModel.manageProfileCountDownTimers()
        _viewModel.initProfilePage()
    }

    private fun showInfoDialog(message: String) {
        val builder = DialogBuilder()
        WarningDialog(mContext, builder)
        builder.title = getString(R.string.information_str)
        builder.message = message
        builder.show()
    }

    /** Back with unsaved valid changes asks whether to save them first. */
    fun onBackPressed() {
        if (!getBinding().btnSubmit.isEnabled) {
            (requireActivity() as AccountActivity).preActivity()
            return
        }
        val builder = DialogBuilder()
        WarningDialog(mContext, builder)
        builder.title = getString(R.string.save_profile_change)
        builder.message = getString(R.string.save_profile_change_message)
        builder.positiveText = getString(R.string.add_reminder_save)
        builder.negativeText = getString(R.string.enseraf_fa)
        builder.positiveListener = ProfileActionListener(this)
        builder.negativeListener = ProfileActionListener(this)
        builder.show()
    }

    override fun onGenderSelected(genderModel: GenderModel) {
        getBinding().genderEt.setText(genderModel.title)
        _viewModel.updateGender(genderModel)
    }

    override fun showChangeProfileConfirmDialog(profile: ProfileModel) {
        val builder = DialogBuilder()
        WarningDialog(mContext, builder)
        builder.title = getString(R.string.information_str)
        builder.message = getString(R.string.profile_change_confirm, profile.name)
        val change = NoArgFunction {
            _viewModel.cancelPopupAlarms()
            _viewModel.changeCurrentProfile(profile.profileId)
            _viewModel.addDefaultCardsIfNeeded(profile)
        }
        builder.positiveListener = ProfileSyncListener(change)
        builder.negativeListener = ProfileSyncListener(NoArgFunction { })
        builder.show()
    }

    companion object {
        @JvmStatic
        fun onBirthDateClick(fragment: ProfileFragment, view: View) {
            val picker = fragment.datePicker ?: DefaultDateRangePicker(
                fragment.mContext, ProfileActionListener(fragment), fragment.getString(R.string.birthdayTitle), true, 0
            ).also { fragment.datePicker = it }
            fragment.getBinding().birthdayLET.isErrorEnabled = false
            picker.reset()
            picker.show()
        }

        @JvmStatic
        fun onSubmitClick(fragment: ProfileFragment, view: View) {
            if (fragment._viewModel.isAccountInfoValid()) fragment._viewModel.saveAccountInfoChanges()
        }

        @JvmStatic
        fun onLoginClick(fragment: ProfileFragment, view: View) {
            fragment.loginManager.showLoginDialog(LoginMode.LOGIN)
        }

        @JvmStatic
        fun onGenderClick(fragment: ProfileFragment, view: View) {
            val sheet = GenderBottomSheetFragment()
            sheet.listener = fragment
            sheet.arguments = Bundle().apply { putString("genderKey", fragment.getBinding().genderEt.text.toString()) }
            sheet.show(fragment.childFragmentManager, "gender")
        }

        /** The info icon shows or hides what changing the account type does. */
        @JvmStatic
        fun onProfileTypeClick(fragment: ProfileFragment, view: View) {
            val hint = fragment.getBinding().tvSideEffectsOfChangingAccountTypes
            hint.isVisible = !hint.isVisible
        }

        @JvmStatic
        fun onSwitchProfileClick(fragment: ProfileFragment, view: View) {
            val sheet = ProfileSelectionBottomSheet()
            sheet.onSubmitProfileChange = fragment
            sheet.show(fragment.childFragmentManager, "switch_profile")
        }

        @JvmStatic
        fun onRetryClick(fragment: ProfileFragment, view: View) {
            fragment.lifecycleScope.launch { fragment._viewModel.syncUserData() }
        }

        @JvmStatic
        fun onSaveInformationConfirmed(fragment: ProfileFragment) {
            onSubmitClick(fragment, fragment.getBinding().btnSubmit)
        }

        @JvmStatic
        fun onSaveInformationExit(fragment: ProfileFragment) {
            (fragment.requireActivity() as AccountActivity).preActivity()
        }

        @JvmStatic
        fun onLoginObserved(fragment: ProfileFragment, value: TaggedValue) {
            fragment._viewModel.onLoginChange()
        }

        @JvmStatic
        fun onBirthDatePicked(fragment: ProfileFragment, date: StructMonth) {
            fragment.getBinding().birthdayEt.setText(fragment.birthDateText(date))
            fragment._viewModel.updateBirthDate(date)
        }

        @JvmStatic
        fun onLoginChanged(fragment: ProfileFragment, isLogin: Boolean, token: String?) {
            fragment._viewModel.onLoginChange()
        }

        @JvmStatic
        fun invokeConfirmAction(action: NoArgFunction) {
            action.invoke()
        }

        @JvmStatic
        fun invokeCancelAction(action: NoArgFunction) {
            action.invoke()
        }

        @JvmStatic
        fun onHeaderBackPressed(fragment: ProfileFragment) {
            fragment.onBackPressed()
        }
    }
}

/*
 * Shows a bottom sheet where the host edits their display name next to a read-only phone number,
 * then passes the result to the add-event screen. Inputs come either from the fragment arguments
 * built by newInstance and read in onCreate, or from setValues. setupView fills the fields and
 * wires the buttons. Confirm only asks the view model to validate the typed name, and the answer
 * comes back through two observed LiveData values. A true confirmHostName runs onConfirmClick,
 * which builds an owner ParticipantDataModel, hands it to AddEventReminderViewModel and closes the
 * sheet, while a validationError shows a message under the name field.
 */
package com.prilavel.eventnote.ui.addEventAndReminder.dialog.addEvent.editHostInfo

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetEditHostNameBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet
import com.prilavel.eventnote.data.model.event.ParticipantDataModel
import com.prilavel.eventnote.ui.addEventAndReminder.AddEventReminderViewModel
import dagger.hilt.android.AndroidEntryPoint
import jd.AddEventReminderHolder
import md.EditHostContactInformationListener

@AndroidEntryPoint
class EditHostContactInformationBottomSheet :
    BaseMVVMBottomSheet<EditHostContactInformationViewModel>() {

    private lateinit var phoneNumber: String
    private lateinit var listener: EditHostContactInformationListener

    private var _binding: BottomSheetEditHostNameBinding? = null
    /**
     * Throws if used before getBindView has run or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    private val _viewModel: EditHostContactInformationViewModel by viewModels()

    private var name = ""


    override fun getBindView(): ViewBinding {
        _binding = BottomSheetEditHostNameBinding.inflate(layoutInflater, null, false)
        return binding
    }

    override fun getViewModel(): EditHostContactInformationViewModel {
        return _viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whenever arguments exist, the values read here overwrite any set earlier through
        // setValues, and a missing phone or name key yields an empty string.
        arguments?.let {
            phoneNumber = it.getString(PHONE_NUMBER, "")
            name = it.getString(NAME, "")
            listener = it.getSerializable(LISTENER) as EditHostContactInformationListener
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupView() {
        setOnClickListeners()
        initPhoneNumber()
        initName()
        setupObservers()
    }


    private fun initName() {
        binding.etName.setText(name)
    }

    private fun initPhoneNumber() {
        binding.etPhoneNumber.text = phoneNumber
    }


    private fun setupObservers() {
        mViewModel.confirmHostName.observe(this) { confirmationEvent ->
            if (confirmationEvent) {
                onConfirmClick()
            }
        }

        // The error is a string resource id, which showError turns into text.
        mViewModel.validationError.observe(this, ::showError)
    }


    fun onConfirmClick() {
        // Clears any earlier validation message before the sheet is closed.
        binding.tilName.error = null
        // The host is always marked as owner and keeps the passed phone, and only the name comes
        // from the edit field. The listener is cast to AddEventReminderHolder to reach its
        // fragment's AddEventReminderViewModel.
        val participantDataModel = ParticipantDataModel(
            isOwner = true,
            phone = phoneNumber,
            fixedName = binding.etName.text.toString()
        )
        ((listener as AddEventReminderHolder).fragment.mViewModel as AddEventReminderViewModel)
            .onConfirmHostInformationBottomSheetClick(
                participantDataModel,
            )
        dismiss()
    }


    private fun setOnClickListeners() {
        binding.apply {
            btnConfirm.setOnClickListener {
                // Does not close the sheet itself; closing happens in onConfirmClick once the view
                // model reports the name as valid.
                mViewModel.validateData(etName.text.toString())
            }

            btnCancel.setOnClickListener {
                dismiss()
            }
        }
    }


    fun setValues(
        listener: EditHostContactInformationListener,
        phoneNumber: String,
        name: String = "",
    ) {
        this.listener = listener
        this.phoneNumber = phoneNumber
        this.name = name
    }

    fun showError(error: Int) {
        binding.tilName.error = resources.getString(error)
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_edit_host_name
    }

    companion object {

        @JvmStatic
        fun newInstance(
            listener: EditHostContactInformationListener,
            phoneNumber: String,
            name: String,
        ): Fragment {
            val fragment = EditHostContactInformationBottomSheet()
            val bundle = Bundle()
            bundle.apply {
                putString(PHONE_NUMBER, phoneNumber)
                putString(NAME, name)
                putSerializable(LISTENER, listener)
            }
            fragment.arguments = bundle
            return fragment
        }

        const val PHONE_NUMBER = "phone_number"
        const val NAME = "name"
        const val LISTENER = "listener"
    }
}

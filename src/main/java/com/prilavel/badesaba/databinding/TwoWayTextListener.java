/*
 * Copies the text typed into a bound EditText back into a LiveData field of the screen's view
 * model, so the view model always holds what the field shows. The data binding framework calls
 * onChange when the watched text changes. The stored kind decides which binding class the stored
 * binding is cast to, and which view model field receives the text. Each branch stops without
 * writing when the view model or its LiveData is null, so text typed before a view model is
 * attached is not stored anywhere.
 */
package com.prilavel.badesaba.databinding;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.prilavel.login.ui.phonenumber.PhoneNumberViewModel;
import com.prilavel.login.ui.verification.VerificationViewModel;

public final class TwoWayTextListener implements InverseBindingListener {
    // 0: phone number binding, otherwise: verification code binding
    public final int kind;
    /**
     * Must be the Impl class that matches kind, because onChange casts it without checking; a
     * mismatched pair throws ClassCastException on the first text change, not at construction.
     */
    public final ViewDataBinding binding;

    /**
     * The constructor does not check that binderKind and the binding's class belong together; the
     * pairing is first tested when onChange runs.
     */
    public TwoWayTextListener(ViewDataBinding binding, int binderKind) {
        this.kind = binderKind;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        // Only 0 selects the phone branch; any other value, such as 1 or -1, falls to default and
        // writes to the verification code.
        switch (kind) {
            case 0:
                BottomSheetLoginPhoneNumberBinding phoneNumberBinding = (BottomSheetLoginPhoneNumberBindingImpl) binding;
                // The text is read before the null checks, so it is fetched even when no view
                // model will receive it.
                String textReturned_edtPhoneNumber = TextViewBindingAdapter.getTextString(phoneNumberBinding.edtPhoneNumber);
                PhoneNumberViewModel viewModel = phoneNumberBinding.mViewModel;
                MutableLiveData<String> viewModelPhoneNumberValue = null;
                boolean viewModelNotNull = false;
                boolean viewModelPhoneNumberValueNotNull = false;
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModelPhoneNumberValue = viewModel.getPhoneNumberValue();

                    viewModelPhoneNumberValueNotNull = (viewModelPhoneNumberValue) != (null);
                    if (viewModelPhoneNumberValueNotNull) {
                        // setValue is the main-thread LiveData setter, so active observers see the
                        // new text before this call returns.
                        viewModelPhoneNumberValue.setValue(textReturned_edtPhoneNumber);
                    }
                }
                // Returning here keeps the phone branch from running on into the verification
                // branch below.
                return;
            default:
                FragmentVerificationBottomSheetBinding verificationBinding = (FragmentVerificationBottomSheetBindingImpl) binding;
                // Reads edtVerificationCode the same way the phone branch reads edtPhoneNumber,
                // then writes through the getVerificationCode LiveData under the same two null
                // checks.
                String textReturned = TextViewBindingAdapter.getTextString(verificationBinding.edtVerificationCode);
                VerificationViewModel verificationViewModel = verificationBinding.mViewModel;
                MutableLiveData<String> viewModelVerificationCode = null;
                boolean verificationViewModelNotNull = false;
                boolean viewModelVerificationCodeNotNull = false;
                verificationViewModelNotNull = (verificationViewModel) != (null);
                if (verificationViewModelNotNull) {
                    viewModelVerificationCode = verificationViewModel.getVerificationCode();

                    viewModelVerificationCodeNotNull = (viewModelVerificationCode) != (null);
                    if (viewModelVerificationCodeNotNull) {
                        viewModelVerificationCode.setValue(textReturned);
                    }
                }
                return;
        }
    }
}

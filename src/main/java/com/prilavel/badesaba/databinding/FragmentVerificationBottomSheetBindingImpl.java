/*
 * Implements the verification bottom sheet binding by keeping views in step with four LiveData
 * properties of the view model and routing three clicks back to it. Changes are tracked as bits in
 * mDirtyFlags. setViewModel, LiveData callbacks through onFieldChange and invalidateAll each set a
 * bit and request a rebind. executeBindings later snapshots the bits, reads only the properties
 * whose bits are set, and pushes the results to the views. Every LiveData read is preceded by
 * updateLiveDataRegistration in one of four slots, so the binding keeps observing whichever
 * LiveData the current model returns.
 */
package com.prilavel.badesaba.databinding;

import com.prilavel.badesaba.generated.callback.OnClickListener;
import app.callback.ClickCallback;
import app.login.verification.LoginVerificationModel;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilavel.badesaba.R;

/**
 * Implements ClickCallback so it can be handed to the OnClickListener instances built in the
 * constructor; _internalCallbackOnClick receives their source ids.
 */
public class FragmentVerificationBottomSheetBindingImpl extends FragmentVerificationBottomSheetBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five views that only need lookup to slots 7 to 11 of the bindings array. The
        // remaining slots 0 to 6 hold the views this class sets values or listeners on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enter_code_title_tv, 7);
        sViewsWithIds.put(R.id.enter_code_description_tv, 8);
        sViewsWithIds.put(R.id.edt_layout_verification_code, 9);
        sViewsWithIds.put(R.id.resend_tv, 10);
        sViewsWithIds.put(R.id.resend_fi, 11);
    }
    // views
    @NonNull
    private final com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView mboundView4;
    /**
     * Unlike the public fields, these two views have no named field in the base class. mboundView4
     * shows the resend countdown text and mboundView5 carries the resend click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Each listener carries a source id: mCallback2 is id 1 (editPhoneNumber), mCallback3 id 2
     * (resendVerificationCode) and mCallback4 id 3 (verifyCode), as dispatched in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // two-way binding listener for the text of edtVerificationCode
    private InverseBindingListener edtVerificationCodeandroidTextAttrChanged;
    // dirty flag bits, see the flag mapping below
    private long mDirtyFlags;

    public FragmentVerificationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array indexed as above, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching the ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.prilavel.base.ui.customwidget.button.MaterialButtonMedium) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText) bindings[2]
            , (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[8]
            , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[7]
            , (com.prilavel.base.ui.customwidget.button.MaterialButtonMediumWithFontIcon) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.prilavel.base.ui.customwidget.textview.FontIconTextView) bindings[11]
            , (com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView) bindings[10]
            );
        // Assigned here so executeBindings can pass it to setTextWatcher on the first full pass.
        this.edtVerificationCodeandroidTextAttrChanged = new TwoWayTextListener(this, 1);
        // Marks every bit dirty until invalidateAll at the end of the constructor replaces the
        // value with 0x20.
        this.mDirtyFlags = -1L;
        // Clearing tags removes the markers mapBindings used to find these views.
        this.btnConfirm.setTag(null);
        this.clParent.setTag(null);
        this.edtVerificationCode.setTag(null);
        this.mboundView4 = (com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.phoneNumberTv.setTag(null);
        this.resendContainer.setTag(null);
        // Links the root view back to this binding, so a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Schedules the first executeBindings, which installs the listeners because bit 0x20 is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings includes it, so all sections run; for example, 0x20 & 0x31 is
                // nonzero, so btnConfirm's enabled state is recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from LiveData changes that are not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is recognised, and the same id is passed to notifyPropertyChanged
        // below. Any other id returns false with no effect.
        if (8 == variableId) {
            setViewModel((com.prilavel.login.ui.verification.VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prilavel.login.ui.verification.VerificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every property mask in executeBindings, so a new model re-reads
            // all four LiveData and the phone number. It does not reinstall the listeners, which
            // need 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        // The bit is set before the rebind is requested, so the scheduled pass sees it.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true tells
        // ViewDataBinding to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginUiState((androidx.lifecycle.LiveData<LoginVerificationModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondCountLeftToResend((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelActionEnableResend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginUiState(androidx.lifecycle.LiveData<LoginVerificationModel> ViewModelLoginUiState, int fieldId) {
        // LiveData changes arrive with fieldId 0. Bit 0x1 then reruns only the loading section
        // that drives btnConfirm.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondCountLeftToResend(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSecondCountLeftToResend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reruns only the countdown text section.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reruns only the verification code text section.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionEnableResend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnableResend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reruns only the resend visibility section.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change arriving during this pass then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prilavel.login.ui.verification.VerificationViewModel viewModel = mViewModel;
        android.text.Spanned regularTextViewAndroidStringIranSansRegularTextViewMboundView4AndroidViewInverseBindingAdapterGetIranSansRegularTextViewCustomFont3IranSansRegularTextViewGetResources140 = null;
        java.lang.String viewModelPhoneNumber = null;
        boolean viewModelLoginUiStateIsLoadingGetValue = false;
        boolean viewModelLoginUiStateIsLoadingGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValue = false;
        LoginVerificationModel viewModelLoginUiStateGetValue = null;
        androidx.lifecycle.LiveData<LoginVerificationModel> viewModelLoginUiState = null;
        java.lang.Boolean viewModelActionEnableResendGetValue = null;
        java.lang.Integer integer140 = null;
        java.lang.Integer viewModelSecondCountLeftToResendGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSecondCountLeftToResend = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerificationCode1 = null;
        java.lang.String viewModelVerificationCodeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValueViewVISIBLE4 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValueViewVISIBLE4ViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnableResend = null;

        // 0x3f covers bits 0 to 5; the view-model reads below run only when at least one of them
        // is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loginUiState
                        viewModelLoginUiState = viewModel.getLoginUiState();
                    }
                    // Registers before reading, so the binding observes the LiveData the current
                    // model returns and replaces any earlier one in slot 0. A null model registers
                    // null, which stops observing.
                    updateLiveDataRegistration(0, viewModelLoginUiState);


                    if (viewModelLoginUiState != null) {
                        // read viewModel.loginUiState.getValue()
                        viewModelLoginUiStateGetValue = viewModelLoginUiState.getValue();
                    }


                    // A null model, null LiveData or null value all leave isLoading false, so
                    // btnConfirm ends up enabled.
                    if (viewModelLoginUiStateGetValue != null) {
                        // read viewModel.loginUiState.getValue().isLoading
                        viewModelLoginUiStateIsLoadingGetValue1 = viewModelLoginUiStateGetValue.isLoading;
                    }


                    if (viewModelLoginUiStateIsLoadingGetValue1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }


                    // read !viewModel.loginUiState.getValue().isLoading
                    viewModelLoginUiStateIsLoadingGetValue = !viewModelLoginUiStateIsLoadingGetValue1;
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.secondCountLeftToResend
                        viewModelSecondCountLeftToResend = viewModel.getSecondCountLeftToResend();
                    }
                    updateLiveDataRegistration(1, viewModelSecondCountLeftToResend);


                    if (viewModelSecondCountLeftToResend != null) {
                        // read viewModel.secondCountLeftToResend.getValue()
                        viewModelSecondCountLeftToResendGetValue = viewModelSecondCountLeftToResend.getValue();
                    }


                    // The string resource is used as a format pattern with the remaining seconds
                    // as its single argument, and the result is parsed as HTML; with a count of
                    // 30, the pattern receives 30.
                    java.lang.String s = mboundView4.getResources().getString(2131953853);
                    integer140 = viewModelSecondCountLeftToResendGetValue;
                    regularTextViewAndroidStringIranSansRegularTextViewMboundView4AndroidViewInverseBindingAdapterGetIranSansRegularTextViewCustomFont3IranSansRegularTextViewGetResources140 = Html.fromHtml(String.format(s, integer140));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode1 = viewModel.getVerificationCode();
                    }
                    updateLiveDataRegistration(2, viewModelVerificationCode1);


                    if (viewModelVerificationCode1 != null) {
                        // read viewModel.verificationCode.getValue()
                        viewModelVerificationCodeGetValue = viewModelVerificationCode1.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.actionEnableResend
                        viewModelActionEnableResend = viewModel.getActionEnableResend();
                    }
                    updateLiveDataRegistration(3, viewModelActionEnableResend);


                    if (viewModelActionEnableResend != null) {
                        // read viewModel.actionEnableResend.getValue()
                        viewModelActionEnableResendGetValue = viewModelActionEnableResend.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.actionEnableResend.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionEnableResendGetValue);


                    if ((dirtyFlags & 0x38L) != 0) {
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValue) {
                                dirtyFlags |= 0xa00L;
                        }
                        else {
                                dirtyFlags |= 0x500L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.actionEnableResend.getValue()) ? View.INVISIBLE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValueViewVISIBLE4 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.actionEnableResend.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValueViewVISIBLE4ViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Runs only when invalidateAll's 0x20 is set. The listeners, the max length of 5 and the
        // text watcher are therefore installed once, not on every property change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setMaxLength(this.edtVerificationCode, 5);
            // The inverse listener attached here is notified after each text change, which is how
            // typed text leaves the view; the other watcher callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtVerificationCodeandroidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback3);
            this.phoneNumberTv.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Enabled exactly when not loading; for example, isLoading true gives false and
            // disables the button.
            this.btnConfirm.setEnabled(viewModelLoginUiStateIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text is unchanged, so echoing
            // back a value the user just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtVerificationCode, viewModelVerificationCodeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, regularTextViewAndroidStringIranSansRegularTextViewMboundView4AndroidViewInverseBindingAdapterGetIranSansRegularTextViewCustomFont3IranSansRegularTextViewGetResources140);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // With actionEnableResend true, mboundView5 becomes VISIBLE and resendContainer
            // INVISIBLE. False or null gives the opposite, so exactly one of the two shows.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValueViewVISIBLE4ViewVISIBLE);
            this.resendContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnableResendGetValueViewVISIBLE4);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Guarded by 0x30, so only setViewModel or invalidateAll refresh this text; the phone
            // number is read as a plain value with no LiveData to observe.
            TextViewBindingAdapter.setText(this.phoneNumberTv, viewModelPhoneNumber);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no model set, a click is ignored. Source id 1 comes from the phone number view, 2
        // from the resend view and 3 from the confirm button, matching the constructor's
        // listeners.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.prilavel.login.ui.verification.VerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editPhoneNumber();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.prilavel.login.ui.verification.VerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.resendVerificationCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.prilavel.login.ui.verification.VerificationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.verifyCode();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.loginUiState
        flag 1 (0x2L): viewModel.secondCountLeftToResend
        flag 2 (0x4L): viewModel.verificationCode
        flag 3 (0x8L): viewModel.actionEnableResend
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loginUiState.getValue().isLoading is false
        flag 7 (0x80L): viewModel.loginUiState.getValue().isLoading is true
        flag 8 (0x100L), flag 10 (0x400L): safeUnbox(viewModel.actionEnableResend.getValue()) is false
        flag 9 (0x200L), flag 11 (0x800L): safeUnbox(viewModel.actionEnableResend.getValue()) is true
    flag mapping end*/
}

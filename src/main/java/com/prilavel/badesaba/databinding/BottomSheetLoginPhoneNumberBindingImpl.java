/*
 * Keeps the phone-number login sheet in step with PhoneNumberViewModel: it observes the model's
 * uiState and phoneNumberValue LiveData, disables input and shows the progress bar while loading,
 * and forwards btnContinue clicks to login(). Changes never touch the views directly.
 * setViewModel, invalidateAll and the LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the same lock and applies only
 * the affected updates. Bit 0x1 marks uiState, 0x2 phoneNumberValue, 0x4 a new view model, and 0x8
 * the one-time setup of listeners and the length limit.
 */
package com.prilavel.badesaba.databinding;

import app.callback.ClickCallback;
import com.prilavel.badesaba.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.edittext.IranSansMediumEditText;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.login.ui.phonenumber.PhoneNumberViewModel;

import app.login.sms.SendSmsUiStateModel;

public class BottomSheetLoginPhoneNumberBindingImpl extends BottomSheetLoginPhoneNumberBinding implements ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views without binding tags to slots 4 to 7 of the array mapBindings fills;
        // slots 0 to 3 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.txt_desc, 5);
        sViewsWithIds.put(R.id.edt_layout_phone_number, 6);
        sViewsWithIds.put(R.id.txt_rules, 7);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback5;
    // writes the edited text back to viewModel.phoneNumberValue
    @NonNull
    private InverseBindingListener edtPhoneNumberandroidTextAttrChanged = new TwoWayTextListener(this, 0);
    // Values used to track status of Observables.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetLoginPhoneNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, matching the highest index 7 read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetLoginPhoneNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, the slots used for uiState and phoneNumberValue
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (MaterialButtonMedium) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextInputLayout) bindings[6]
            , (IranSansMediumEditText) bindings[1]
            , (ProgressBar) bindings[3]
            , (IranSansRegularTextView) bindings[5]
            , (IranSansRegularTextView) bindings[7]
            , (IranSansMediumTextView) bindings[4]
            );
        // Clears the binding tags from the tagged views once they have been mapped.
        this.btnContinue.setTag(null);
        this.clParent.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.pbLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // Schedules the first executeBindings with only bit 0x8, so the click listener, length
        // limit and text watcher are installed even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the same id setViewModel passes to notifyPropertyChanged, is
        // handled; any other id returns false.
        if (8 == variableId) {
            setViewModel((PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xd and 0xe, so a new model re-reads uiState and
            // phoneNumberValue and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for uiState and 1 for
        // phoneNumberValue; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiState((LiveData<SendSmsUiStateModel>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumberValue((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(LiveData<SendSmsUiStateModel> ViewModelUiState, int fieldId) {
        // Only fieldId 0 marks uiState dirty; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberValue(MutableLiveData<String> ViewModelPhoneNumberValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPhoneNumberValueGetValue = null;
        boolean viewModelUiStateValueIsLoading = false;
        LiveData<SendSmsUiStateModel> viewModelUiState = null;
        MutableLiveData<String> viewModelPhoneNumberValue = null;
        PhoneNumberViewModel viewModel = mViewModel;
        boolean viewModelUiStateValueIsLoadingBooleanTrueViewModelUiStateValueIsLoadingBooleanFalse = false;
        int viewModelUiStateValueIsLoadingViewVISIBLEViewGONE = 0;
        SendSmsUiStateModel viewModelUiStateValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers the uiState, view-model and setup bits. With a null model or an
                // unset value, isLoading stays false, so the button and field end up enabled and
                // the progress bar GONE.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.uiState
                            viewModelUiState = viewModel.getUiState();
                        }
                    // Called even with null, so an observer left on a previous model's uiState is
                    // dropped.
                    updateLiveDataRegistration(0, viewModelUiState);


                    if (viewModelUiState != null) {
                        // read viewModel.uiState.getValue()
                        viewModelUiStateValue = viewModelUiState.getValue();
                    }


                    if (viewModelUiStateValue != null) {
                        // read viewModel.uiState.getValue().isLoading
                        viewModelUiStateValueIsLoading = viewModelUiStateValue.isLoading;
                    }

                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelUiStateValueIsLoading) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                    // read !viewModel.uiState.getValue().isLoading
                    viewModelUiStateValueIsLoadingBooleanTrueViewModelUiStateValueIsLoadingBooleanFalse = !viewModelUiStateValueIsLoading;
                    // read viewModel.uiState.getValue().isLoading ? View.VISIBLE : View.GONE
                    viewModelUiStateValueIsLoadingViewVISIBLEViewGONE = ((viewModelUiStateValueIsLoading) ? (View.VISIBLE) : (View.GONE));
                }

                // Mask 0xe covers the phoneNumberValue, view-model and setup bits.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneNumberValue
                            viewModelPhoneNumberValue = viewModel.getPhoneNumberValue();
                        }
                    updateLiveDataRegistration(1, viewModelPhoneNumberValue);


                    if (viewModelPhoneNumberValue != null) {
                        // read viewModel.phoneNumberValue.getValue()
                        viewModelPhoneNumberValueGetValue = viewModelPhoneNumberValue.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: isLoading true gives enabled false for the button and field and
            // View.VISIBLE for the progress bar; false gives enabled true and View.GONE.
            this.btnContinue.setEnabled(viewModelUiStateValueIsLoadingBooleanTrueViewModelUiStateValueIsLoadingBooleanFalse);
            this.edtPhoneNumber.setEnabled(viewModelUiStateValueIsLoadingBooleanTrueViewModelUiStateValueIsLoadingBooleanFalse);
            this.pbLoading.setVisibility(viewModelUiStateValueIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnContinue.setOnClickListener(mCallback5);
            // Caps the phone field at 11 characters; the watcher attached next fires
            // edtPhoneNumberandroidTextAttrChanged on every edit.
            TextViewBindingAdapter.setMaxLength(this.edtPhoneNumber, 11);
            TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so a value
            // written back by the watcher does not loop into another edit.
            TextViewBindingAdapter.setText(this.edtPhoneNumber, viewModelPhoneNumberValueGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Reads the field once, so a concurrent setViewModel cannot swap it between the null check
        // and the call; sourceId is not consulted because mCallback5 is the only callback created
        // here.
        PhoneNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.login();
        }
    }
}
